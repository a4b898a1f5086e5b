package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkInjectorFactoryProvider implements j7.a_2 {
  public final MainComponent activityComponent;

  public DeepLinkInjectorFactoryProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Each call builds a fresh DeepLinkInjectorFactory from the activity component's fields.
  @Override
  public Object get() {
    return new DeepLinkInjectorFactory(activityComponent.appComponent, activityComponent.mainComponent, 0);
  }
}
