package app.di;

import autostart.ui.AutostartSettingsFragment2;
import java.util.Objects;

/**
 * Creates ControllerMembersInjectorTwo, so fragments served here get dependencyComponent's map,
 * not controllerComponent's.
 */
public final class ControllerInjectorFactory implements y5.b_2 {
  public final AppComponent appComponent;

  public final ActivityComponent activityComponent;

  public final DependencyComponent dependencyComponent;

  public ControllerInjectorFactory(AppComponent appComponent,
      ActivityComponent activityComponent, DependencyComponent dependencyComponent, int arg3) {
    this(appComponent, activityComponent, dependencyComponent);
  }

  private ControllerInjectorFactory(AppComponent appComponent,
      ActivityComponent activityComponent, DependencyComponent dependencyComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;

    this.dependencyComponent = dependencyComponent;
  }

  /**
   * A null argument throws NullPointerException and a wrong type throws ClassCastException.
   * Otherwise each call returns a new injector.
   */
  @Override
  public y5.c_2 a(Object arg0) {
    AutostartSettingsFragment2 fragment = (AutostartSettingsFragment2) arg0;
    Objects.requireNonNull(fragment);
    return new ControllerMembersInjectorTwo(appComponent, activityComponent, dependencyComponent, fragment, 0);
  }
}
