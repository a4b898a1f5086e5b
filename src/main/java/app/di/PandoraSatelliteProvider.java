/*
 * Each get() returns a new RemoteConfigFactory built from the satellite component's appComponent,
 * dataComponent and self fields, read at call time.
 */
package app.di;

import javax.inject.Provider;

public final class PandoraSatelliteProvider implements Provider {
  public final FragmentInjectorComponent satelliteComponent;

  public PandoraSatelliteProvider(FragmentInjectorComponent satelliteComponent) {
    this.satelliteComponent = satelliteComponent;
  }

  @Override
  public Object get() {
    return new RemoteConfigFactory(satelliteComponent.appComponent, satelliteComponent.dataComponent, satelliteComponent.self, 0);
  }
}
