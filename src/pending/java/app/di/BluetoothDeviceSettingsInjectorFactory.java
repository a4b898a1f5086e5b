package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment;

/**
 * Serves BluetoothDeviceSettingsFragment through BluetoothSettingsFragmentInjector, one new
 * injector per call.
 */
public final class BluetoothDeviceSettingsInjectorFactory implements y5.b_2 {
  public final AppComponent appComponent;

  public final ActivityComponent activityComponent;

  public BluetoothDeviceSettingsInjectorFactory(AppComponent appComponent,
      ActivityComponent activityComponent, int arg2) {
    this(appComponent, activityComponent);
  }

  private BluetoothDeviceSettingsInjectorFactory(AppComponent appComponent,
      ActivityComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  /**
   * A null argument throws NullPointerException and a wrong type throws ClassCastException before
   * any injector is built.
   */
  @Override
  public y5.c_2 a(Object arg0) {
    BluetoothDeviceSettingsFragment fragment = (BluetoothDeviceSettingsFragment) arg0;
    Objects.requireNonNull(fragment);
    return new BluetoothSettingsFragmentInjector(appComponent, activityComponent, fragment, 0);
  }
}
