package app.di;

import ru.melritra.feature.settings.ui.SettingsFragment;

/**
 * Gives a SettingsFragment its injectorMap from the activity component and sets nothing else.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragmentMembersInjector implements y5.c_2 {
  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public SettingsFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, SettingsFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private SettingsFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, SettingsFragment instance) {
    this.activityComponent = activityComponent;
  }

  // Each call overwrites the field. Null fails with NullPointerException on the write.
  @Override
  public void a(Object instance) {
    ((SettingsFragment) instance).injectorMap = activityComponent.createInjectorMap();
  }
}
