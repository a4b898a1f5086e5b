package app.di;

import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment;

/**
 * Sets only injectorMap on a DeviceSensorsSettingsFragment, so it keeps just the activity
 * component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSensorsSettingsFragmentMembersInjector implements y5.c_2 {
  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public DeviceSensorsSettingsFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, DeviceSensorsSettingsFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private DeviceSensorsSettingsFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, DeviceSensorsSettingsFragment instance) {
    this.activityComponent = activityComponent;
  }

  // A null instance passes the cast and throws NullPointerException on the write; another type
  // throws ClassCastException.
  @Override
  public void a(Object instance) {
    ((DeviceSensorsSettingsFragment) instance).injectorMap = activityComponent.createInjectorMap();
  }
}
