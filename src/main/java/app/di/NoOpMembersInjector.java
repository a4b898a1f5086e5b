/*
 * Member injector for MaintenanceBookFragment that accepts its collaborators at construction but
 * does nothing when inject() is called.
 */
package app.di;

import app.devicemap.MaintenanceBookFragment;
import dagger.android.AndroidInjector;

public final class NoOpMembersInjector implements AndroidInjector {
  public NoOpMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent,
      MainInjectorComponent dependencies,
      MaintenanceBookFragment instance, int unused) {
    this(appComponent, activityComponent, dependencies, instance);
  }

  /**
   * All arguments are dropped, so the instance holds no reference to any component, dependency or
   * fragment.
   */
  private NoOpMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent,
      MainInjectorComponent dependencies,
      MaintenanceBookFragment instance) {
  }

  /**
   * Any object, including null or another type, is accepted without a cast or error.
   */
  @Override
  public void inject(Object instance){
    // MaintenanceBookFragment has no injected members
  }
}
