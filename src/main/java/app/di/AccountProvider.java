package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountProvider implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public AccountProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Returns a new BluetoothSettingsInjectorFactory on every call; nothing is cached.
  @Override
  public Object get() {
    return new BluetoothSettingsInjectorFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
