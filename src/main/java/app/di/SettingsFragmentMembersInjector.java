package app.di;

import ru.melritra.feature.settings.ui.SettingsFragment;

/**
 * Gives a SettingsFragment its androidInjector from the activity component and sets nothing else.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public SettingsFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private SettingsFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsFragment instance) {
    this.activityComponent = activityComponent;
  }

  // Each call overwrites the field. Null fails with NullPointerException on the write.
  @Override
  public void inject(Object instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((SettingsFragment) instance), activityComponent.createInjectorMap());
  }
}
