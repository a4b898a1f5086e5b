package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment;

/**
 * Hands out a new DeviceDataSettingsFragmentInjector per fragment, passing both components through
 * unchanged.
 */
public final class DeviceDataSettingsFragmentFactory implements InjectorFactory {
  public final ApplicationComponent appComponent;

  public final MainComponent activityComponent;

  public DeviceDataSettingsFragmentFactory(ApplicationComponent appComponent,
      MainComponent activityComponent, int unused) {
    this(appComponent, activityComponent);
  }

  private DeviceDataSettingsFragmentFactory(ApplicationComponent appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public MembersInjector injectorFor(Object activity) {
    // Any other type fails here with ClassCastException.
    DeviceDataSettingsFragment instance = (DeviceDataSettingsFragment) activity;
    // This makes a null argument fail at once, before an injector is built around it.
    instance.getClass(); // null check
    return new DeviceDataSettingsFragmentInjector(appComponent, activityComponent, instance, 0);
  }
}
