package app.di;

public final class StorageProviderFactory implements j7.a_2 {
  public final BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector;

  public StorageProviderFactory(BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector) {
    this.autostartInjector = autostartInjector;
  }

  @Override
  public Object get() {
    // The fields are read on every call, and each call returns a new StorageFactory.
    return new StorageFactory(
        autostartInjector.appComponent,
        autostartInjector.mainComponent,
        autostartInjector.selfReference);
  }
}
