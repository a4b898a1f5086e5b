package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.profile.ui.services.roaming.RoamingFragment;

/**
 * Keeps only the component; appComponent, the instance and the trailing int are ignored.
 */
public final class RoamingFragmentInjector implements MembersInjector {
  public final MainComponent component;

  public RoamingFragmentInjector(ApplicationComponent appComponent,
      MainComponent component,
      RoamingFragment instance, int unused) {
    this(appComponent, component, instance);
  }

  private RoamingFragmentInjector(ApplicationComponent appComponent,
      MainComponent component,
      RoamingFragment instance) {
    this.component = component;
  }

  /**
   * The cast throws ClassCastException for anything but a RoamingFragment.
   */
  @Override
  public void injectMembers(Object instance){
    ((RoamingFragment) instance).d = component.createInjectorMap();
  }
}
