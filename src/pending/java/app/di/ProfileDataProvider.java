package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDataProvider implements j7.a_2 {
  public final MainComponent activityComponent;

  public ProfileDataProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Each call builds a fresh ProfileDataInjectorFactory from the activity component's fields.
  @Override
  public Object get() {
    return new ProfileDataInjectorFactory(activityComponent.appComponent, activityComponent.mainComponent, 0);
  }
}
