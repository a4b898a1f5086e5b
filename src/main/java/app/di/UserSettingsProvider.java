package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsProvider implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public UserSettingsProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Returns a new DriverBookFragmentFactory on every call; nothing is cached.
  @Override
  public Object get() {
    return new DriverBookFragmentFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
