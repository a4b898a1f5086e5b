/*
 * Supplies a new LocalDataSourceReceiverInjectorFactory on each get call, built from the session
 * component's app component, main component and self reference, read at each call.
 */
package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceReceiverInjectorFactoryProvider implements javax.inject.Provider {
  public final BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent;

  public LocalDataSourceReceiverInjectorFactoryProvider(
      BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent) {
    this.sessionComponent = sessionComponent;
  }

  @Override
  public Object get() {
    return new LocalDataSourceReceiverInjectorFactory(sessionComponent.appComponent, sessionComponent.mainComponent, sessionComponent.selfReference, 0);
  }
}
