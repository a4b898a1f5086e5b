package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.SettingsFragment;

/**
 * Makes a members injector for one SettingsFragment from the app and activity components.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragmentInjectorFactory implements y5.b_2 {
  public final AppComponentImpl appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public SettingsFragmentInjectorFactory(AppComponentImpl appComponent,
      MainComponent activityComponent, int marker) {
    this(appComponent, activityComponent);
  }

  private SettingsFragmentInjectorFactory(AppComponentImpl appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public y5.c_2 a(Object instance) {
    // Null throws NullPointerException; anything other than a SettingsFragment throws
    // ClassCastException.
    SettingsFragment fragment = (SettingsFragment) Objects.requireNonNull(instance);
    // Nothing is cached.
    return new SettingsFragmentMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
