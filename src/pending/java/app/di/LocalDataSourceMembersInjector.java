package app.di;

import autostart.ui.BluetoothAutostartFragment;
import ru.melritra.common.data.source.local.LocalDataSource;

/**
 * Injects a BluetoothAutostartFragment. Its injector map comes from the session component and its
 * local data source from the app component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceMembersInjector implements y5.c_2 {
  public final AppComponentImpl appComponent;

  public final BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent;

  // the int argument only separates this constructor from the private one
  public LocalDataSourceMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent,
      BluetoothAutostartFragment instance, int marker) {
    this(appComponent, activityComponent, sessionComponent, instance);
  }

  private LocalDataSourceMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent,
      BluetoothAutostartFragment instance) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
  }

  @Override
  public void a(Object instance) {
    BluetoothAutostartFragment fragment = (BluetoothAutostartFragment) instance;
    // This is set first; if it throws, localDataSource is left untouched.
    fragment.injectorMap = sessionComponent.createInjectorMap();
    // The cast throws ClassCastException if the provider returns anything other than a
    // LocalDataSource.
    fragment.localDataSource = (LocalDataSource) appComponent.localDataSourceProvider.get();
  }
}
