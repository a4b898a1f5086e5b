package app.di;

import app.devicemap.MaintenanceBookFragment;
import app.inject.MembersInjector;

/**
 * Holds no state; every constructor argument is dropped.
 */
public final class NoOpMembersInjector implements MembersInjector {
  public NoOpMembersInjector(ApplicationComponent appComponent,
      MainComponent activityComponent,
      MainInjectorComponent dependencies,
      MaintenanceBookFragment instance, int unused) {
    this(appComponent, activityComponent, dependencies, instance);
  }

  private NoOpMembersInjector(ApplicationComponent appComponent,
      MainComponent activityComponent,
      MainInjectorComponent dependencies,
      MaintenanceBookFragment instance) {
  }

  /**
   * No cast is made, so any object, null included, passes without error.
   */
  @Override
  public void injectMembers(Object instance){
    // MaintenanceBookFragment has no injected members
  }
}
