package app.di;

import java.util.Objects;
import ru.melritra.feature.devices.ui.devices.DevicesFragment;

/**
 * Produces injectors for DevicesFragment, one per call.
 */
public final class DevicesInjectorFactory implements y5.b_2 {
  public final AppComponent appComponent;

  public final ActivityComponent activityComponent;

  public DevicesInjectorFactory(AppComponent appComponent,
      ActivityComponent activityComponent, int arg2) {
    this(appComponent, activityComponent);
  }

  private DevicesInjectorFactory(AppComponent appComponent,
      ActivityComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  /**
   * A null argument throws NullPointerException and a wrong type throws ClassCastException before
   * any injector is built.
   */
  @Override
  public y5.c_2 a(Object arg0) {
    DevicesFragment fragment = (DevicesFragment) arg0;
    Objects.requireNonNull(fragment);
    return new DevicesMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
