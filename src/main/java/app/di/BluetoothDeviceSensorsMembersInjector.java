/*
 * Gives a BluetoothDeviceSensorsSettingsFragment its fragment-level dispatcher: inject casts the
 * object, then hands the activity component's createInjectorMap result to DaggerFragment's members
 * injector, so the fragment later injects its own children through that class-keyed map.
 */
package app.di;

import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment;

/**
 * Fills BluetoothDeviceSensorsSettingsFragment's androidInjector from the activity component. Only
 * that component is stored.
 */
public final class BluetoothDeviceSensorsMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  /**
   * Forwards to the private constructor; the trailing int is not passed on.
   */
  public BluetoothDeviceSensorsMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, BluetoothDeviceSensorsSettingsFragment arg2,
      int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private BluetoothDeviceSensorsMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, BluetoothDeviceSensorsSettingsFragment arg2) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object arg0) {
    // An object of any other type fails with ClassCastException here, before anything is written
    // to it.
    injectBluetoothDeviceSensorsSettingsFragment((BluetoothDeviceSensorsSettingsFragment) arg0);
  }

  private BluetoothDeviceSensorsSettingsFragment injectBluetoothDeviceSensorsSettingsFragment(
      BluetoothDeviceSensorsSettingsFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createInjectorMap());
    return instance;
  }
}
