package app.di;

import app.inject.MembersInjector;
import autostart.ui.SettingsScreen;

/**
 * The map for d comes from dependencies, not from the activity component. Both components and the
 * instance are dropped.
 */
public final class SettingsScreenInjector implements MembersInjector {
  public final BluetoothDeviceAutostartSettingsFragmentInjector dependencies;

  public SettingsScreenInjector(ApplicationComponent appComponent,
      MainComponent activityComponent,
      BluetoothDeviceAutostartSettingsFragmentInjector dependencies, SettingsScreen instance,
      int unused) {
    this(appComponent, activityComponent, dependencies, instance);
  }

  private SettingsScreenInjector(ApplicationComponent appComponent,
      MainComponent activityComponent,
      BluetoothDeviceAutostartSettingsFragmentInjector dependencies, SettingsScreen instance) {
    this.dependencies = dependencies;
  }

  /**
   * The cast throws ClassCastException for anything but a SettingsScreen.
   */
  @Override
  public void injectMembers(Object instance){
    ((SettingsScreen) instance).d = dependencies.createInjectorMap();
  }
}
