/*
 * Injects AutostartSettingsFragment2 with a DispatchingAndroidInjector taken from the
 * SettingsSubcomponentImpl it was built with; ControllerInjectorFactory creates one per fragment,
 * and inject then sets the fragment's androidInjector.
 */
package app.di;

import autostart.ui.AutostartSettingsFragment2;

public final class ControllerMembersInjectorTwo implements dagger.android.AndroidInjector {
  public final SettingsSubcomponentImpl dependencyComponent;

  public ControllerMembersInjectorTwo(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl dependencyComponent,
      AutostartSettingsFragment2 arg3, int arg4) {
    this(appComponent, activityComponent, dependencyComponent, arg3);
  }

  private ControllerMembersInjectorTwo(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl dependencyComponent,
      AutostartSettingsFragment2 arg3) {
    // Of the four constructor arguments only the subcomponent is stored, so inject depends on
    // nothing else.
    this.dependencyComponent = dependencyComponent;
  }

  @Override
  public void inject(Object arg0) {
    injectAutostartSettingsFragment2((AutostartSettingsFragment2) arg0);
  }

  private AutostartSettingsFragment2 injectAutostartSettingsFragment2(
      AutostartSettingsFragment2 instance) {
    // buildInjectorMap is called again on every inject call.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, dependencyComponent.buildInjectorMap());
    return instance;
  }
}
