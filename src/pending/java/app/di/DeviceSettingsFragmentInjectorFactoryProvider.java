package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsFragmentInjectorFactoryProvider implements j7.a_2 {
  public final MainComponent activityComponent;

  public DeviceSettingsFragmentInjectorFactoryProvider(
      MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Each call builds a new DeviceSettingsFragmentInjectorFactory. A null activity component throws
  // NullPointerException here.
  @Override
  public Object get() {
    return new DeviceSettingsFragmentInjectorFactory(activityComponent.appComponent, activityComponent.mainComponent, 0);
  }
}
