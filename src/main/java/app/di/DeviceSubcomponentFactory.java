/*
 * Produces a new DeviceMembersInjector for each LocalDataSourceConsumerTwo passed to create(),
 * forwarding the app, main and autostart components it was built with.
 */
package app.di;

import java.util.Objects;

import autostart.ui.LocalDataSourceConsumerTwo;

public final class DeviceSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent mainComponent;

  public final BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector;

  public DeviceSubcomponentFactory(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector) {

    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
    this.autostartInjector = autostartInjector;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    LocalDataSourceConsumerTwo autostartWorker = (LocalDataSourceConsumerTwo) instance;
    // Casting null succeeds, so this check is what rejects a null instance with
    // NullPointerException. A wrong type has already failed at the cast.
    Objects.requireNonNull(autostartWorker);
    return new DeviceMembersInjector(
        appComponent, mainComponent, autostartInjector, autostartWorker);
  }
}
