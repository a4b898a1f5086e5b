/*
 * Member injector for RoamingFragment: it keeps only the activity component and, on inject(),
 * gives the fragment the injector from createInjectorMap().
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.roaming.RoamingFragment;

public final class RoamingFragmentInjector implements AndroidInjector {
  public final MainComponent component;

  public RoamingFragmentInjector(AppComponent2 appComponent,
      MainComponent component,
      RoamingFragment instance, int unused) {
    this(appComponent, component, instance);
  }

  private RoamingFragmentInjector(AppComponent2 appComponent,
      MainComponent component,
      RoamingFragment instance) {
    // The application component and fragment arguments are discarded; only the activity component
    // is kept.
    this.component = component;
  }

  @Override
  public void inject(Object instance){
    // The cast throws ClassCastException for any other type, and the injector is stored in the
    // fragment's androidInjector field.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((RoamingFragment) instance), component.createInjectorMap());
  }
}
