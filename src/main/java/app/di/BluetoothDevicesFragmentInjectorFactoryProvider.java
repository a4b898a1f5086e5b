package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothDevicesFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public BluetoothDevicesFragmentInjectorFactoryProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Each call builds a new BluetoothDevicesInjectorFactory. A null activity component
  // throws NullPointerException here.
  @Override
  public Object get() {
    return new BluetoothDevicesInjectorFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
