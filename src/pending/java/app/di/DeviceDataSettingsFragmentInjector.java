package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment;

/**
 * Keeps only the component; appComponent, the instance and the trailing int are ignored.
 */
public final class DeviceDataSettingsFragmentInjector implements MembersInjector {
  public final MainComponent component;

  public DeviceDataSettingsFragmentInjector(ApplicationComponent appComponent,
      MainComponent component,
      DeviceDataSettingsFragment instance, int unused) {
    this(appComponent, component, instance);
  }

  private DeviceDataSettingsFragmentInjector(ApplicationComponent appComponent,
      MainComponent component,
      DeviceDataSettingsFragment instance) {
    this.component = component;
  }

  /**
   * The cast throws ClassCastException for anything but a DeviceDataSettingsFragment. The map is
   * requested from the component on each call.
   */
  @Override
  public void injectMembers(Object instance){
    ((DeviceDataSettingsFragment) instance).d = component.createInjectorMap();
  }
}
