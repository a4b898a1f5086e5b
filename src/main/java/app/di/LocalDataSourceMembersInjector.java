/*
 * Fills a BluetoothAutostartFragment's androidInjector from the session component's injector map
 * and its localDataSource from the app component's provider.
 */
package app.di;

import autostart.ui.BluetoothAutostartFragment;
import ru.melritra.common.data.source.local.LocalDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent2 appComponent;

  public final BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent;

  // the int argument only separates this constructor from the private one
  public LocalDataSourceMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent,
      BluetoothAutostartFragment instance, int marker) {
    this(appComponent, activityComponent, sessionComponent, instance);
  }

  private LocalDataSourceMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent,
      BluetoothAutostartFragment instance) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
  }

  @Override
  public void inject(Object instance) {
    // Any object that is not a BluetoothAutostartFragment fails this cast with ClassCastException
    // before either field is set.
    BluetoothAutostartFragment fragment = (BluetoothAutostartFragment) instance;
    // Taking the map from the session component means injectors requested through this fragment
    // are looked up there, not in the activity component.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, sessionComponent.createInjectorMap());
    // The provider is asked again on every inject call, and its result is cast to LocalDataSource.
    fragment.localDataSource = (LocalDataSource) appComponent.localDataSourceProvider.get();
  }
}
