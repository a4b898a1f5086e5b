/*
 * Injects a SettingsScreen by giving it the injector that the parent
 * BluetoothDeviceAutostartSettingsFragmentInjector's createInjectorMap() returns.
 */
package app.di;

import dagger.android.AndroidInjector;
import autostart.ui.SettingsScreen;

public final class SettingsScreenInjector implements AndroidInjector {
  public final BluetoothDeviceAutostartSettingsFragmentInjector dependencies;

  public SettingsScreenInjector(AppComponent2 appComponent,
      MainComponent activityComponent,
      BluetoothDeviceAutostartSettingsFragmentInjector dependencies, SettingsScreen instance,
      int unused) {
    this(appComponent, activityComponent, dependencies, instance);
  }

  private SettingsScreenInjector(AppComponent2 appComponent,
      MainComponent activityComponent,
      BluetoothDeviceAutostartSettingsFragmentInjector dependencies, SettingsScreen instance) {
    // Only dependencies is kept; the components and the screen passed in are dropped.
    this.dependencies = dependencies;
  }

  @Override
  public void inject(Object instance){
    // createInjectorMap() is called on every inject(). The cast throws ClassCastException for
    // anything but a SettingsScreen.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((SettingsScreen) instance), dependencies.createInjectorMap());
  }
}
