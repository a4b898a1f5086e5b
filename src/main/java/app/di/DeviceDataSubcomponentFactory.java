/*
 * Produces a new DataSourceMembersInjector for each SatelliteControlFragment passed to create(),
 * handing over the three components held here.
 */
package app.di;

import java.util.Objects;

import app.control.ui.SatelliteControlFragment;

public final class DeviceDataSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent mainComponent;

  public final MainInjectorComponent mainInjectorComponent;

  public DeviceDataSubcomponentFactory(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      MainInjectorComponent mainInjectorComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
    this.mainInjectorComponent = mainInjectorComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    SatelliteControlFragment satelliteControlFragment = (SatelliteControlFragment) instance;
    // A null instance passes the cast, so this call is what turns it into a NullPointerException
    // before an injector is built. A wrong type has already failed at the cast.
    Objects.requireNonNull(satelliteControlFragment);
    return new DataSourceMembersInjector(
        appComponent, mainComponent, mainInjectorComponent, satelliteControlFragment);
  }
}
