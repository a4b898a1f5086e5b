/*
 * Member injector for RulesSettingsFragment: it keeps the activity component and, on each
 * inject(), gives the fragment the injector from createInjectorMap().
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment;

public final class RulesSettingsFragmentInjector implements AndroidInjector {
  public final MainComponent component;

  public RulesSettingsFragmentInjector(AppComponent2 appComponent,
      MainComponent component,
      RulesSettingsFragment instance, int unused) {
    this(appComponent, component, instance);
  }

  private RulesSettingsFragmentInjector(AppComponent2 appComponent,
      MainComponent component,
      RulesSettingsFragment instance) {
    // Only the activity component is stored; the other two arguments are discarded.
    this.component = component;
  }

  @Override
  public void inject(Object instance){
    // Any other type fails the cast with ClassCastException, and the injector is written to the
    // fragment's androidInjector field.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((RulesSettingsFragment) instance), component.createInjectorMap());
  }
}
