/*
 * Creates injectors for AutostartSettingsFragment2 inside the settings subcomponent: create checks
 * the fragment and returns a new ControllerMembersInjectorTwo holding the
 * SettingsSubcomponentImpl, whose buildInjectorMap then supplies the fragment's dispatcher.
 */
package app.di;

import autostart.ui.AutostartSettingsFragment2;
import java.util.Objects;

public final class ControllerInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  /**
   * Passed on to each injector, where it is the source of the map the fragment receives.
   */
  public final SettingsSubcomponentImpl dependencyComponent;

  public ControllerInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl dependencyComponent, int arg3) {
    this(appComponent, activityComponent, dependencyComponent);
  }

  private ControllerInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl dependencyComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;

    this.dependencyComponent = dependencyComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object arg0) {
    // Null gets through the cast and stops at requireNonNull; other types fail the cast.
    AutostartSettingsFragment2 fragment = (AutostartSettingsFragment2) arg0;
    Objects.requireNonNull(fragment);
    return new ControllerMembersInjectorTwo(appComponent, activityComponent, dependencyComponent, fragment, 0);
  }
}
