/*
 * On each get call, builds a new BrivanexInjectorFactory from the appComponent, activityComponent
 * and selfReference fields of the held MainInjectorComponent, passing 0 as its last argument.
 */
package app.di;

public final class SubcomponentProvider implements javax.inject.Provider {
  public final MainInjectorComponent factoryComponent;

  public SubcomponentProvider(MainInjectorComponent factoryComponent) {
    this.factoryComponent = factoryComponent;
  }

  @Override
  public final Object get() {
    MainInjectorComponent component = factoryComponent;
    return new BrivanexInjectorFactory(component.appComponent, component.activityComponent,
        component.selfReference, 0);
  }
}
