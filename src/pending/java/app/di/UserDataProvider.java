package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataProvider implements j7.a_2 {
  public final MainInjectorComponent userComponent;

  public UserDataProvider(MainInjectorComponent userComponent) {
    this.userComponent = userComponent;
  }

  // Each call returns a new UserDataInjectorFactory built from the user component's three fields.
  @Override
  public Object get() {
    return new UserDataInjectorFactory(userComponent.appComponent, userComponent.mainComponent, userComponent.userComponent, 0);
  }
}
