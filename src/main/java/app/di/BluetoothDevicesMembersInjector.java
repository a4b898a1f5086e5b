/*
 * Fills a BluetoothDevicesFragment from the add package with the dispatcher built by the activity
 * component; BluetoothDevicesInjectorFactory2 creates one of these per fragment and passes its
 * components in.
 */
package app.di;

import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment;

public final class BluetoothDevicesMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  public BluetoothDevicesMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, BluetoothDevicesFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private BluetoothDevicesMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, BluetoothDevicesFragment arg2) {
    // Only the activity component is kept; the app component and the fragment given here are
    // dropped.
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object arg0) {
    injectBluetoothDevicesFragment2((BluetoothDevicesFragment) arg0);
  }

  private BluetoothDevicesFragment injectBluetoothDevicesFragment2(BluetoothDevicesFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createInjectorMap());
    return instance;
  }
}
