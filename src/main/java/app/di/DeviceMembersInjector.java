/*
 * Injects a LocalDataSourceConsumerTwo. It gives the instance a dispatching Android injector from
 * autostartInjector.createInjectorMap() and a local data source from appComponent's provider.
 * Instances of this injector come from DeviceSubcomponentFactory, which passes along the same
 * autostartInjector.
 */
package app.di;

import autostart.ui.LocalDataSourceConsumerTwo;
import ru.melritra.common.data.source.local.LocalDataSource;

public final class DeviceMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent2 appComponent;

  public final BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector;

  public DeviceMembersInjector(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      BluetoothDeviceAutostartSettingsFragmentInjector autostartInjector,
      LocalDataSourceConsumerTwo autostartWorker) {

    this.appComponent = appComponent;
    this.autostartInjector = autostartInjector;
  }

  @Override
  public void inject(Object instance) {
    // The cast comes first, so a wrong type throws ClassCastException before any member changes.
    injectLocalDataSourceConsumerTwo((LocalDataSourceConsumerTwo) instance);
  }

  private LocalDataSourceConsumerTwo injectLocalDataSourceConsumerTwo(
      LocalDataSourceConsumerTwo localDataSourceConsumerTwo) {
    // The map comes from the autostart injector rather than from a MainComponent, so this consumer
    // dispatches through that component's factories.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(localDataSourceConsumerTwo, autostartInjector.createInjectorMap());
    // Queried on each injection; a result that is not a LocalDataSource fails with
    // ClassCastException.
    localDataSourceConsumerTwo.localDataSource =
        (LocalDataSource) appComponent.localDataSourceProvider.get();
    return localDataSourceConsumerTwo;
  }
}
