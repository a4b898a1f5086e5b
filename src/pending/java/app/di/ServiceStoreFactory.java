package app.di;

public final class ServiceStoreFactory implements j7.a_2 {
  public final BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector;

  public ServiceStoreFactory(BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector) {
    this.autostartInjector = autostartInjector;
  }

  @Override
  public Object get() {
    // The fields are read on every call, and each call returns a new ContextInjectorFactory.
    return new ContextInjectorFactory(
        autostartInjector.appComponent,
        autostartInjector.mainComponent,
        autostartInjector.selfReference);
  }
}
