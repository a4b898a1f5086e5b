/*
 * Builds the per-fragment injector for BluetoothDeviceSettingsFragment: create checks the fragment
 * and returns a new BluetoothSettingsFragmentInjector carrying both components, whose inject then
 * does the field assignment.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment;

public final class BluetoothDeviceSettingsInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  public BluetoothDeviceSettingsInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int arg2) {
    this(appComponent, activityComponent);
  }

  private BluetoothDeviceSettingsInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object arg0) {
    // A null argument passes the cast and is stopped by requireNonNull with NullPointerException;
    // any other type fails the cast.
    BluetoothDeviceSettingsFragment fragment = (BluetoothDeviceSettingsFragment) arg0;
    Objects.requireNonNull(fragment);
    return new BluetoothSettingsFragmentInjector(appComponent, activityComponent, fragment, 0);
  }
}
