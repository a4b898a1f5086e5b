package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment;

/**
 * Hands out a new RulesSettingsFragmentInjector per fragment, passing both components through
 * unchanged.
 */
public final class RulesSettingsFragmentFactory implements InjectorFactory {
  public final ApplicationComponent appComponent;

  public final MainComponent activityComponent;

  public RulesSettingsFragmentFactory(ApplicationComponent appComponent,
      MainComponent activityComponent, int unused) {
    this(appComponent, activityComponent);
  }

  private RulesSettingsFragmentFactory(ApplicationComponent appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public MembersInjector injectorFor(Object activity) {
    // Any other type fails here with ClassCastException.
    RulesSettingsFragment instance = (RulesSettingsFragment) activity;
    // This makes a null argument fail at once, before an injector is built around it.
    instance.getClass(); // null check
    return new RulesSettingsFragmentInjector(appComponent, activityComponent, instance, 0);
  }
}
