package app.di;

import autostart.ui.AutostartSettingsFragment2;
import java.util.Objects;

/**
 * Serves AutostartSettingsFragment2 under a BluetoothDeviceAutostartSettingsFragment: the fragment
 * gets that component's injector map.
 */
public final class DeviceSessionInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent;

  // The int argument only separates this constructor from others of the generated kind.
  public DeviceSessionInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent,
      BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent, int marker) {
    this.sessionComponent = sessionComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    Objects.requireNonNull((AutostartSettingsFragment2) instance);
    return fragment -> dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
        (AutostartSettingsFragment2) fragment, sessionComponent.createInjectorMap());
  }
}
