/*
 * Creates injectors for the device-adding screen's BluetoothDevicesFragment: each create call
 * checks its argument and returns a new BluetoothDevicesMembersInjector, which fills the fragment
 * from the activity component.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment;

public final class BluetoothDevicesInjectorFactory2 implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  public BluetoothDevicesInjectorFactory2(AppComponent2 appComponent,
      MainComponent activityComponent, int arg2) {
    this(appComponent, activityComponent);
  }

  private BluetoothDevicesInjectorFactory2(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object arg0) {
    BluetoothDevicesFragment fragment = (BluetoothDevicesFragment) arg0;
    Objects.requireNonNull(fragment);
    // A fresh injector per call, so nothing is shared between fragments; the 0 matches the public
    // constructor's int parameter, which is not passed on.
    return new BluetoothDevicesMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
