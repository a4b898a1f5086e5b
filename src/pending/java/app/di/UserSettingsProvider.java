package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsProvider implements j7.a_2 {
  public final MainComponent activityComponent;

  public UserSettingsProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Returns a new UserSettingsInjectorFactory on every call; nothing is cached.
  @Override
  public Object get() {
    return new UserSettingsInjectorFactory(activityComponent.appComponent, activityComponent.mainComponent, 0);
  }
}
