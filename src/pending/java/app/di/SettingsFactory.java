package app.di;

import app.devicemap.MainTabsFragment;
import app.inject.InjectorFactory;
import app.inject.MembersInjector;

/**
 * Builds a UserInjector per MainTabsFragment. It carries all three references, including the
 * shared dependencies.
 */
public final class SettingsFactory implements InjectorFactory {
  public final ApplicationComponent appComponent;

  public final MainComponent activityComponent;

  public final MainInjectorComponent dependencies;

  public SettingsFactory(ApplicationComponent appComponent, MainComponent activityComponent,
      MainInjectorComponent dependencies, int unused) {
    this(appComponent, activityComponent, dependencies);
  }

  private SettingsFactory(ApplicationComponent appComponent, MainComponent activityComponent,
      MainInjectorComponent dependencies) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.dependencies = dependencies;
  }

  @Override
  public MembersInjector injectorFor(Object activity) {
    // Any other type fails here with ClassCastException.
    MainTabsFragment instance = (MainTabsFragment) activity;
    // This makes a null fragment fail here rather than inside the injector.
    instance.getClass(); // null check
    // A new injector is created on every call; nothing is cached.
    return new UserInjector(appComponent, activityComponent,
        dependencies, instance, 0);
  }
}
