package app.di;

import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment;

/**
 * Sets only the androidInjector of a NavTrackingSettingsFragment; the activity component is all it
 * keeps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavTrackingSettingsFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public NavTrackingSettingsFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, NavTrackingSettingsFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private NavTrackingSettingsFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, NavTrackingSettingsFragment instance) {
    this.activityComponent = activityComponent;
  }

  // Null passes the cast and fails on the field write; other types throw ClassCastException.
  @Override
  public void inject(Object instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((NavTrackingSettingsFragment) instance), activityComponent.createInjectorMap());
  }
}
