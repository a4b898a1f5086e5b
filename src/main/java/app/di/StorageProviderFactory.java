/*
 * Each get() builds a new StorageFactory from the appComponent, mainComponent and selfReference
 * read off autostartInjector at call time, with 0 as the last argument.
 */
package app.di;

public final class StorageProviderFactory implements javax.inject.Provider {
  public final BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector;

  public StorageProviderFactory(BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector) {
    this.autostartInjector = autostartInjector;
  }

  @Override
  public Object get() {
    return new StorageFactory(
        autostartInjector.appComponent,
        autostartInjector.mainComponent,
        autostartInjector.selfReference, 0);
  }
}
