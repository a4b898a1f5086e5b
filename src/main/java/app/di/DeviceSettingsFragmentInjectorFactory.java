/*
 * Creates the members injector for a DeviceSettingsFragment, pairing the fragment with the app and
 * activity components stored at construction; each create call yields a new
 * DeviceSettingsFragmentMembersInjector.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.device.DeviceSettingsFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public DeviceSettingsFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int marker) {
    this(appComponent, activityComponent);
  }

  private DeviceSettingsFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // requireNonNull rejects a null fragment with NullPointerException before the cast, which
    // throws ClassCastException for any other type.
    DeviceSettingsFragment fragment = (DeviceSettingsFragment) Objects.requireNonNull(instance);
    return new DeviceSettingsFragmentMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
