package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsInjectorFactoryProvider implements j7.a_2 {
  public final MainInjectorComponent userComponent;

  public SettingsInjectorFactoryProvider(MainInjectorComponent userComponent) {
    this.userComponent = userComponent;
  }

  // Each call returns a new SettingsInjectorFactory built from the user component's three fields.
  @Override
  public Object get() {
    return new SettingsInjectorFactory(userComponent.appComponent, userComponent.mainComponent, userComponent.userComponent, 0);
  }
}
