package app.di;

import ru.melritra.feature.devices.ui.devices.DevicesFragment;

/**
 * Fills DevicesFragment's fragmentMap from the activity component. Only that component is stored.
 */
public final class DevicesMembersInjector implements y5.c_2 {
  public final ActivityComponent activityComponent;

  public DevicesMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, DevicesFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private DevicesMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, DevicesFragment arg2) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void a(Object arg0) {
    injectDevicesFragment((DevicesFragment) arg0);
  }

  /**
   * A new map is built on each injection, replacing any earlier one.
   */
  private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
    instance.fragmentMap = activityComponent.createInjectorMap();
    return instance;
  }
}
