package app.di;

import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment;

/**
 * Sets only androidInjector on a DeviceSensorsSettingsFragment, so it keeps just the activity
 * component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSensorsSettingsFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public DeviceSensorsSettingsFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, DeviceSensorsSettingsFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private DeviceSensorsSettingsFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, DeviceSensorsSettingsFragment instance) {
    this.activityComponent = activityComponent;
  }

  // A null instance passes the cast and throws NullPointerException on the write; another type
  // throws ClassCastException.
  @Override
  public void inject(Object instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((DeviceSensorsSettingsFragment) instance), activityComponent.createInjectorMap());
  }
}
