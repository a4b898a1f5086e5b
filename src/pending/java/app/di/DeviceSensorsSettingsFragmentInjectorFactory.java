package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment;

/**
 * Makes a members injector for one DeviceSensorsSettingsFragment and passes on both held
 * components.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSensorsSettingsFragmentInjectorFactory implements y5.b_2 {
  public final AppComponentImpl appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public DeviceSensorsSettingsFragmentInjectorFactory(AppComponentImpl appComponent,
      MainComponent activityComponent, int marker) {
    this(appComponent, activityComponent);
  }

  private DeviceSensorsSettingsFragmentInjectorFactory(AppComponentImpl appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public y5.c_2 a(Object instance) {
    // Null throws NullPointerException here; any other type throws ClassCastException.
    DeviceSensorsSettingsFragment fragment = (DeviceSensorsSettingsFragment) Objects.requireNonNull(instance);
    // A new injector for each call.
    return new DeviceSensorsSettingsFragmentMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
