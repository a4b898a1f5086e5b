package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkInjectorFactoryProvider implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public DeepLinkInjectorFactoryProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Each call builds a fresh BluetoothControlFragmentFactory from the activity component's fields.
  @Override
  public Object get() {
    return new BluetoothControlFragmentFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
