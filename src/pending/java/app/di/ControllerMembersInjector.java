package app.di;

import autostart.ui.AutostartSettingsFragment2;

/**
 * Gives AutostartSettingsFragment2 the map from controllerComponent. ControllerMembersInjectorTwo
 * injects the same type from dependencyComponent, so the map received depends on which injector
 * was used.
 */
public final class ControllerMembersInjector implements y5.c_2 {
  public final ControllerComponent controllerComponent;

  public ControllerMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, ControllerComponent controllerComponent,
      AutostartSettingsFragment2 arg3, int arg4) {
    this(appComponent, activityComponent, controllerComponent, arg3);
  }

  private ControllerMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, ControllerComponent controllerComponent,
      AutostartSettingsFragment2 arg3) {
    this.controllerComponent = controllerComponent;
  }

  @Override
  public void a(Object arg0) {
    injectAutostartSettingsFragment2((AutostartSettingsFragment2) arg0);
  }

  private AutostartSettingsFragment2 injectAutostartSettingsFragment2(
      AutostartSettingsFragment2 instance) {
    // A new map is built on each injection.
    instance.fragmentMap = controllerComponent.createInjectorMap();
    return instance;
  }
}
