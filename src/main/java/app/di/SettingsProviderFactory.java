/*
 * Each get() builds a new SensorSettingsFactory from the appComponent, mainComponent and
 * selfReference read off autostartInjector at call time, with 0 as the last argument.
 */
package app.di;

public final class SettingsProviderFactory implements javax.inject.Provider {
  public final BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector;

  public SettingsProviderFactory(BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector) {
    this.autostartInjector = autostartInjector;
  }

  @Override
  public Object get() {
    return new SensorSettingsFactory(
        autostartInjector.appComponent,
        autostartInjector.mainComponent,
        autostartInjector.selfReference, 0);
  }
}
