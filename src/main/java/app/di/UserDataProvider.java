package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataProvider implements javax.inject.Provider {
  public final MainInjectorComponent userComponent;

  public UserDataProvider(MainInjectorComponent userComponent) {
    this.userComponent = userComponent;
  }

  // Each call returns a new TrackInjectorFactory built from the user component's three fields.
  @Override
  public Object get() {
    return new TrackInjectorFactory(userComponent.appComponent, userComponent.activityComponent, userComponent.selfReference, 0);
  }
}
