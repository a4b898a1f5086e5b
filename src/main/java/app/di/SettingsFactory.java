/*
 * Creates a UserInjector for each MainTabsFragment, passing it the application component, the
 * activity component and a MainInjectorComponent kept as dependencies, all three fixed at
 * construction.
 */
package app.di;

import app.devicemap.MainTabsFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class SettingsFactory implements Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  public final MainInjectorComponent dependencies;

  /**
   * The trailing int is ignored; the private constructor does the assignments.
   */
  public SettingsFactory(AppComponent2 appComponent, MainComponent activityComponent,
      MainInjectorComponent dependencies, int unused) {
    this(appComponent, activityComponent, dependencies);
  }

  private SettingsFactory(AppComponent2 appComponent, MainComponent activityComponent,
      MainInjectorComponent dependencies) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.dependencies = dependencies;
  }

  @Override
  public AndroidInjector create(Object activity) {
    // Wrong types fail here with ClassCastException; null passes the cast and throws
    // NullPointerException at getClass(), before any UserInjector is created.
    MainTabsFragment instance = (MainTabsFragment) activity;
    instance.getClass(); // null check
    return new UserInjector(appComponent, activityComponent,
        dependencies, instance, 0);
  }
}
