package app.di;

import autostart.ui.LocalDataSourceConsumerTwo;
import java.util.Objects;

/**
 * Makes the members injector for a LocalDataSourceConsumerTwo. The extra settings subcomponent
 * supplies that target's injector map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecondaryLocalDataSourceInjectorFactory implements y5.b_2 {
  public final AppComponentImpl appComponent;

  public final MainComponent activityComponent;

  public final SettingsSubcomponentImpl fragmentComponent;

  // the int argument only separates this constructor from the private one
  public SecondaryLocalDataSourceInjectorFactory(AppComponentImpl appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl fragmentComponent, int marker) {
    this(appComponent, activityComponent, fragmentComponent);
  }

  private SecondaryLocalDataSourceInjectorFactory(AppComponentImpl appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl fragmentComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public y5.c_2 a(Object instance) {
    // Null throws NullPointerException; an object of another class throws ClassCastException.
    LocalDataSourceConsumerTwo target = (LocalDataSourceConsumerTwo) Objects.requireNonNull(instance);
    return new SecondaryLocalDataSourceMembersInjector(appComponent, activityComponent, fragmentComponent, target, 0);
  }
}
