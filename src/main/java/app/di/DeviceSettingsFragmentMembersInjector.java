package app.di;

import ru.melritra.feature.settings.ui.device.DeviceSettingsFragment;

/**
 * Sets only the androidInjector of a DeviceSettingsFragment, taken from the activity component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public DeviceSettingsFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, DeviceSettingsFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private DeviceSettingsFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, DeviceSettingsFragment instance) {
    this.activityComponent = activityComponent;
  }

  // Null passes the cast and throws NullPointerException on the write; other types throw
  // ClassCastException.
  @Override
  public void inject(Object instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((DeviceSettingsFragment) instance), activityComponent.createInjectorMap());
  }
}
