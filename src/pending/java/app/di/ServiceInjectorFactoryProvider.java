package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceInjectorFactoryProvider implements j7.a_2 {
  public final MainInjectorComponent userComponent;

  public ServiceInjectorFactoryProvider(MainInjectorComponent userComponent) {
    this.userComponent = userComponent;
  }

  // Each call returns a new ServiceInjectorFactory built from the user component's three fields.
  @Override
  public Object get() {
    return new ServiceInjectorFactory(userComponent.appComponent, userComponent.mainComponent, userComponent.userComponent, 0);
  }
}
