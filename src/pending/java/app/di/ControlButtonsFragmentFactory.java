package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment;

/**
 * Hands out a new ControlButtonsInjector per fragment, passing both components through unchanged.
 */
public final class ControlButtonsFragmentFactory implements InjectorFactory {
  public final ApplicationComponent appComponent;

  public final MainComponent activityComponent;

  public ControlButtonsFragmentFactory(ApplicationComponent appComponent,
      MainComponent activityComponent, int unused) {
    this(appComponent, activityComponent);
  }

  private ControlButtonsFragmentFactory(ApplicationComponent appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public MembersInjector injectorFor(Object activity) {
    // Any other type fails here with ClassCastException.
    ControlButtonsFragment instance = (ControlButtonsFragment) activity;
    // This makes a null argument fail at once, before an injector is built around it.
    instance.getClass(); // null check
    return new ControlButtonsInjector(appComponent, activityComponent, instance, 0);
  }
}
