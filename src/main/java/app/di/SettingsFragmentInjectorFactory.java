/*
 * Builds the members injector for a SettingsFragment: create checks and casts the fragment, then
 * returns a new SettingsFragmentMembersInjector with the app and activity components stored at
 * construction.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.SettingsFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public SettingsFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int marker) {
    this(appComponent, activityComponent);
  }

  private SettingsFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // A null fragment throws NullPointerException; an object of any other type throws
    // ClassCastException.
    SettingsFragment fragment = (SettingsFragment) Objects.requireNonNull(instance);
    return new SettingsFragmentMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
