package app.di;

import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment;

/**
 * Sets only the injectorMap of a NavTrackingSettingsFragment; the activity component is all it
 * keeps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavTrackingSettingsFragmentMembersInjector implements y5.c_2 {
  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public NavTrackingSettingsFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, NavTrackingSettingsFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private NavTrackingSettingsFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, NavTrackingSettingsFragment instance) {
    this.activityComponent = activityComponent;
  }

  // Null passes the cast and fails on the field write; other types throw ClassCastException.
  @Override
  public void a(Object instance) {
    ((NavTrackingSettingsFragment) instance).injectorMap = activityComponent.createInjectorMap();
  }
}
