package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public ProfileFragmentInjectorFactoryProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Returns a new ProfileFragmentFactory on every call; nothing is cached between calls.
  @Override
  public Object get() {
    return new ProfileFragmentFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
