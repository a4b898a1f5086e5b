package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataProvider implements javax.inject.Provider {
  public final BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent;

  public SessionDataProvider(
      BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent) {
    this.sessionComponent = sessionComponent;
  }

  // Builds a new DeviceSubcomponentFactory on each call from the session component's three
  // fields. A null component throws NullPointerException here.
  @Override
  public Object get() {
    return new DeviceSubcomponentFactory(sessionComponent.appComponent, sessionComponent.mainComponent, sessionComponent.selfReference);
  }
}
