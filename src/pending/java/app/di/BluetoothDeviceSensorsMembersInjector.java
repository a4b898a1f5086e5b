package app.di;

import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment;

/**
 * Fills BluetoothDeviceSensorsSettingsFragment's fragmentMap from the activity component. Only
 * that component is stored.
 */
public final class BluetoothDeviceSensorsMembersInjector implements y5.c_2 {
  public final ActivityComponent activityComponent;

  public BluetoothDeviceSensorsMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, BluetoothDeviceSensorsSettingsFragment arg2,
      int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private BluetoothDeviceSensorsMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, BluetoothDeviceSensorsSettingsFragment arg2) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void a(Object arg0) {
    injectBluetoothDeviceSensorsSettingsFragment((BluetoothDeviceSensorsSettingsFragment) arg0);
  }

  /**
   * A new map is built on each injection. Injecting again replaces the fragment's previous map.
   */
  private BluetoothDeviceSensorsSettingsFragment injectBluetoothDeviceSensorsSettingsFragment(
      BluetoothDeviceSensorsSettingsFragment instance) {
    instance.fragmentMap = activityComponent.createInjectorMap();
    return instance;
  }
}
