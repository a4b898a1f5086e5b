package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataProvider implements j7.a_2 {
  public final BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent;

  public SessionDataProvider(
      BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent) {
    this.sessionComponent = sessionComponent;
  }

  // Builds a new SessionDataInjectorFactory on each call from the session component's three
  // fields. A null component throws NullPointerException here.
  @Override
  public Object get() {
    return new SessionDataInjectorFactory(sessionComponent.appComponent, sessionComponent.mainComponent, sessionComponent.sessionComponent, 0);
  }
}
