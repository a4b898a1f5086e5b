/*
 * Injects a SatelliteControlFragment. It installs a dispatching Android injector from
 * mainInjectorComponent.buildInjectorMap(), then sets the local data source and remote config from
 * appComponent's providers. DeviceDataSubcomponentFactory creates one of these for each fragment
 * instance it is given.
 */
package app.di;

import app.control.ui.SatelliteControlFragment;
import app.remoteconfig.RemoteConfig;
import ru.melritra.common.data.source.local.LocalDataSource;

public final class DataSourceMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent2 appComponent;

  public final MainInjectorComponent mainInjectorComponent;

  public DataSourceMembersInjector(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      MainInjectorComponent mainInjectorComponent,
      SatelliteControlFragment fragment) {

    this.appComponent = appComponent;
    this.mainInjectorComponent = mainInjectorComponent;
  }

  @Override
  public void inject(Object instance) {
    // A non-SatelliteControlFragment throws ClassCastException here, before any member is set.
    injectSatelliteControlFragment((SatelliteControlFragment) instance);
  }

  private SatelliteControlFragment injectSatelliteControlFragment(
      SatelliteControlFragment satelliteControlFragment) {
    // The injector map is requested from mainInjectorComponent on every call, not cached here.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(satelliteControlFragment, mainInjectorComponent.buildInjectorMap());
    // Each provider result is cast. A result of the wrong type fails after the earlier members
    // have already been written.
    satelliteControlFragment.localDataSource =
        (LocalDataSource) appComponent.localDataSourceProvider.get();
    satelliteControlFragment.remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
    return satelliteControlFragment;
  }
}
