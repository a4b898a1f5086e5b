package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment;

/**
 * Makes a members injector for one NavTrackingSettingsFragment and hands over both held
 * components.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavTrackingSettingsFragmentInjectorFactory implements y5.b_2 {
  public final AppComponentImpl appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public NavTrackingSettingsFragmentInjectorFactory(AppComponentImpl appComponent,
      MainComponent activityComponent, int marker) {
    this(appComponent, activityComponent);
  }

  private NavTrackingSettingsFragmentInjectorFactory(AppComponentImpl appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public y5.c_2 a(Object instance) {
    // Null throws NullPointerException here, before the cast; any other type throws
    // ClassCastException.
    NavTrackingSettingsFragment fragment = (NavTrackingSettingsFragment) Objects.requireNonNull(instance);
    // A new injector for each call.
    return new NavTrackingSettingsFragmentMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
