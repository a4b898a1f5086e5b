package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragmentInjectorFactoryProvider implements j7.a_2 {
  public final MainComponent activityComponent;

  public ProfileFragmentInjectorFactoryProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Returns a new ProfileFragmentInjectorFactory on every call; nothing is cached between calls.
  @Override
  public Object get() {
    return new ProfileFragmentInjectorFactory(activityComponent.appComponent, activityComponent.mainComponent, 0);
  }
}
