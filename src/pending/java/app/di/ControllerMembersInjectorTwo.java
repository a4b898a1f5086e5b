package app.di;

import autostart.ui.AutostartSettingsFragment2;

/**
 * Gives AutostartSettingsFragment2 the map from dependencyComponent. ControllerMembersInjector
 * uses controllerComponent for the same type instead.
 */
public final class ControllerMembersInjectorTwo implements y5.c_2 {
  public final DependencyComponent dependencyComponent;

  public ControllerMembersInjectorTwo(AppComponent appComponent,
      ActivityComponent activityComponent, DependencyComponent dependencyComponent,
      AutostartSettingsFragment2 arg3, int arg4) {
    this(appComponent, activityComponent, dependencyComponent, arg3);
  }

  private ControllerMembersInjectorTwo(AppComponent appComponent,
      ActivityComponent activityComponent, DependencyComponent dependencyComponent,
      AutostartSettingsFragment2 arg3) {
    this.dependencyComponent = dependencyComponent;
  }

  @Override
  public void a(Object arg0) {
    injectAutostartSettingsFragment2((AutostartSettingsFragment2) arg0);
  }

  /**
   * A new map is built on each injection, replacing any earlier one.
   */
  private AutostartSettingsFragment2 injectAutostartSettingsFragment2(
      AutostartSettingsFragment2 instance) {
    instance.fragmentMap = dependencyComponent.createInjectorMap();
    return instance;
  }
}
