/*
 * Supplies a new DeviceSettingsFragmentInjectorFactory on each get call, passing the activity
 * component's app component and its self reference as the factory's activity component.
 */
package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public DeviceSettingsFragmentInjectorFactoryProvider(
      MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new DeviceSettingsFragmentInjectorFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
