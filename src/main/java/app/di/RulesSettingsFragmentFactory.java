/*
 * Turns a RulesSettingsFragment into a RulesSettingsFragmentInjector that carries the application
 * and activity components fixed at construction. Each create() call builds a new injector.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment;

public final class RulesSettingsFragmentFactory implements Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  /**
   * The trailing int is ignored; assignments happen in the private constructor.
   */
  public RulesSettingsFragmentFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int unused) {
    this(appComponent, activityComponent);
  }

  private RulesSettingsFragmentFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object activity) {
    RulesSettingsFragment instance = (RulesSettingsFragment) activity;
    // Null survives the cast but throws NullPointerException here; other types already failed the
    // cast with ClassCastException.
    instance.getClass(); // null check
    return new RulesSettingsFragmentInjector(appComponent, activityComponent, instance, 0);
  }
}
