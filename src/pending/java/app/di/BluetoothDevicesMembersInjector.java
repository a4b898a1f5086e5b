package app.di;

import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment;

/**
 * Injects the device-adding BluetoothDevicesFragment, not the settings fragment of the same name.
 */
public final class BluetoothDevicesMembersInjector implements y5.c_2 {
  public final ActivityComponent activityComponent;

  public BluetoothDevicesMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, BluetoothDevicesFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private BluetoothDevicesMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, BluetoothDevicesFragment arg2) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void a(Object arg0) {
    injectBluetoothDevicesFragment2((BluetoothDevicesFragment) arg0);
  }

  /**
   * A new map from the activity component is built on each injection, replacing any earlier one.
   */
  private BluetoothDevicesFragment injectBluetoothDevicesFragment2(BluetoothDevicesFragment instance) {
    instance.fragmentMap = activityComponent.createInjectorMap();
    return instance;
  }
}
