/*
 * Supplies a new DeviceSessionInjectorFactory on each get call.
 */
package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSessionInjectorFactoryProvider implements javax.inject.Provider {
  public final BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent;

  public DeviceSessionInjectorFactoryProvider(
      BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent) {
    this.sessionComponent = sessionComponent;
  }

  @Override
  public Object get() {
    // Reads the session component's app component, main component and self reference at each call;
    // a null session component throws NullPointerException here.
    return new DeviceSessionInjectorFactory(sessionComponent.appComponent, sessionComponent.mainComponent, sessionComponent.selfReference, 0);
  }
}
