package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsInjectorFactoryProvider implements javax.inject.Provider {
  public final MainInjectorComponent userComponent;

  public SettingsInjectorFactoryProvider(MainInjectorComponent userComponent) {
    this.userComponent = userComponent;
  }

  // Each call returns a new SettingsFactory built from the user component's three fields.
  @Override
  public Object get() {
    return new SettingsFactory(userComponent.appComponent, userComponent.activityComponent, userComponent.selfReference, 0);
  }
}
