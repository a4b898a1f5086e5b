/*
 * Builds the members injector for a NavTrackingSettingsFragment: create checks and casts the
 * fragment, then pairs it with the app and activity components held since construction in a new
 * NavTrackingSettingsFragmentMembersInjector.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavTrackingSettingsFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public NavTrackingSettingsFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int marker) {
    this(appComponent, activityComponent);
  }

  private NavTrackingSettingsFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // A null argument throws NullPointerException; an object of another type throws
    // ClassCastException, so no injector is built for it.
    NavTrackingSettingsFragment fragment = (NavTrackingSettingsFragment) Objects.requireNonNull(instance);
    return new NavTrackingSettingsFragmentMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
