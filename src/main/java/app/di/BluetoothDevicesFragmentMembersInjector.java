/*
 * Injects the settings-package BluetoothDevicesFragment, a different class from the one in the
 * devices add package. Only its dispatching Android injector is set, taken from the stored
 * mainComponent's createInjectorMap().
 */
package app.di;

import ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment;

public final class BluetoothDevicesFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent mainComponent;

  public BluetoothDevicesFragmentMembersInjector(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      BluetoothDevicesFragment fragment) {

    this.mainComponent = mainComponent;
  }

  @Override
  public void inject(Object instance) {
    // The map is requested anew on each call, and an instance of another type throws
    // ClassCastException.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((BluetoothDevicesFragment) instance), mainComponent.createInjectorMap());
  }
}
