package app.di;

import ru.melritra.feature.settings.ui.device.DeviceSettingsFragment;

/**
 * Sets only the injectorMap of a DeviceSettingsFragment, taken from the activity component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsFragmentMembersInjector implements y5.c_2 {
  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public DeviceSettingsFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, DeviceSettingsFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private DeviceSettingsFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, DeviceSettingsFragment instance) {
    this.activityComponent = activityComponent;
  }

  // Null passes the cast and throws NullPointerException on the write; other types throw
  // ClassCastException.
  @Override
  public void a(Object instance) {
    ((DeviceSettingsFragment) instance).injectorMap = activityComponent.createInjectorMap();
  }
}
