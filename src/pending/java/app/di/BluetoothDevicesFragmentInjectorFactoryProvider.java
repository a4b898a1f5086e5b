package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothDevicesFragmentInjectorFactoryProvider implements j7.a_2 {
  public final MainComponent activityComponent;

  public BluetoothDevicesFragmentInjectorFactoryProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Each call builds a new BluetoothDevicesFragmentInjectorFactory. A null activity component
  // throws NullPointerException here.
  @Override
  public Object get() {
    return new BluetoothDevicesFragmentInjectorFactory(activityComponent.appComponent, activityComponent.mainComponent, 0);
  }
}
