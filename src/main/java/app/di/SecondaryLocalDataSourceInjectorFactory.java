/*
 * Creates the injector for a LocalDataSourceConsumerTwo: create checks and casts the target, then
 * builds a new SecondaryLocalDataSourceMembersInjector from the app component, activity component
 * and settings subcomponent held since construction.
 */
package app.di;

import autostart.ui.LocalDataSourceConsumerTwo;
import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecondaryLocalDataSourceInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  // This subcomponent, not the activity component, provides the injector map that the target's
  // androidInjector receives.
  public final SettingsSubcomponentImpl fragmentComponent;

  // the int argument only separates this constructor from the private one
  public SecondaryLocalDataSourceInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl fragmentComponent, int marker) {
    this(appComponent, activityComponent, fragmentComponent);
  }

  private SecondaryLocalDataSourceInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl fragmentComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // A null target throws NullPointerException; an object of another type throws
    // ClassCastException.
    LocalDataSourceConsumerTwo target = (LocalDataSourceConsumerTwo) Objects.requireNonNull(instance);
    return new SecondaryLocalDataSourceMembersInjector(appComponent, activityComponent, fragmentComponent, target, 0);
  }
}
