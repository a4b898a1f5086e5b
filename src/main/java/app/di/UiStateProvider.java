/*
 * Each get() returns a new JourneyInjectorFactory built from the satellite component's
 * appComponent, dataComponent and self fields, read at call time.
 */
package app.di;

import javax.inject.Provider;

public final class UiStateProvider implements Provider {
  public final FragmentInjectorComponent satelliteComponent;

  public UiStateProvider(FragmentInjectorComponent satelliteComponent) {
    this.satelliteComponent = satelliteComponent;
  }

  @Override
  public Object get() {
    return new JourneyInjectorFactory(satelliteComponent.appComponent, satelliteComponent.dataComponent, satelliteComponent.self, 0);
  }
}
