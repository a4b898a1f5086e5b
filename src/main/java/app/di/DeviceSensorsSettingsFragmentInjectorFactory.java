/*
 * Builds the members injector for a DeviceSensorsSettingsFragment: create checks and casts the
 * fragment, then passes it with the app and activity components to a new
 * DeviceSensorsSettingsFragmentMembersInjector. Both components are fixed at construction and
 * shared by every injector this factory creates.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSensorsSettingsFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public DeviceSensorsSettingsFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int marker) {
    this(appComponent, activityComponent);
  }

  private DeviceSensorsSettingsFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Null input fails here with NullPointerException; any other type fails the cast with
    // ClassCastException.
    DeviceSensorsSettingsFragment fragment = (DeviceSensorsSettingsFragment) Objects.requireNonNull(instance);
    return new DeviceSensorsSettingsFragmentMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
