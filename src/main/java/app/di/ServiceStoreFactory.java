/*
 * Each get() builds a new ContextInjectorFactory from the appComponent, mainComponent and
 * selfReference read off autostartInjector at call time, with 0 as the last argument.
 */
package app.di;

public final class ServiceStoreFactory implements javax.inject.Provider {
  public final BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector;

  public ServiceStoreFactory(BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector) {
    this.autostartInjector = autostartInjector;
  }

  @Override
  public Object get() {
    return new ContextInjectorFactory(
        autostartInjector.appComponent,
        autostartInjector.mainComponent,
        autostartInjector.selfReference, 0);
  }
}
