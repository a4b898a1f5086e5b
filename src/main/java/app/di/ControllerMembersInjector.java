/*
 * Fills AutostartSettingsFragment2's androidInjector from the settings subcomponent's
 * buildInjectorMap rather than from the activity component, so the fragment's children resolve
 * through that subcomponent's map.
 */
package app.di;

import autostart.ui.AutostartSettingsFragment2;

public final class ControllerMembersInjector implements dagger.android.AndroidInjector {
  public final SettingsSubcomponentImpl controllerComponent;

  public ControllerMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl controllerComponent,
      AutostartSettingsFragment2 arg3, int arg4) {
    this(appComponent, activityComponent, controllerComponent, arg3);
  }

  private ControllerMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl controllerComponent,
      AutostartSettingsFragment2 arg3) {
    // Only the subcomponent is kept; the app and activity components and the fragment argument are
    // not stored.
    this.controllerComponent = controllerComponent;
  }

  @Override
  public void inject(Object arg0) {
    // Any object that is not an AutostartSettingsFragment2 fails with ClassCastException.
    injectAutostartSettingsFragment2((AutostartSettingsFragment2) arg0);
  }

  private AutostartSettingsFragment2 injectAutostartSettingsFragment2(
      AutostartSettingsFragment2 instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, controllerComponent.buildInjectorMap());
    return instance;
  }
}
