package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment;

/**
 * Keeps only the component; appComponent, the instance and the trailing int are ignored.
 */
public final class RulesSettingsFragmentInjector implements MembersInjector {
  public final MainComponent component;

  public RulesSettingsFragmentInjector(ApplicationComponent appComponent,
      MainComponent component,
      RulesSettingsFragment instance, int unused) {
    this(appComponent, component, instance);
  }

  private RulesSettingsFragmentInjector(ApplicationComponent appComponent,
      MainComponent component,
      RulesSettingsFragment instance) {
    this.component = component;
  }

  /**
   * The cast throws ClassCastException for anything but a RulesSettingsFragment.
   */
  @Override
  public void injectMembers(Object instance){
    ((RulesSettingsFragment) instance).d = component.createInjectorMap();
  }
}
