/*
 * Hands out the maintenance book fragment's factory, built from the three components of the one
 * MainInjectorComponent given at construction.
 */
package app.di;

public final class MaintenanceBookFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final MainInjectorComponent component;

  public MaintenanceBookFragmentInjectorFactoryProvider(MainInjectorComponent component) {
    this.component = component;
  }

  // Each get() builds a new MaintenanceBookFragmentFactory; nothing is cached.
  @Override
  public Object get() {
    return new MaintenanceBookFragmentFactory(component.appComponent, component.activityComponent, component.selfReference);
  }
}
