/*
 * Turns a ControlButtonsFragment into a ControlButtonsInjector that carries the application and
 * activity components fixed at construction. Each create() call builds a new injector.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment;

public final class ControlButtonsFragmentFactory implements Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  /**
   * The trailing int is ignored; construction forwards to the private constructor.
   */
  public ControlButtonsFragmentFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int unused) {
    this(appComponent, activityComponent);
  }

  private ControlButtonsFragmentFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object activity) {
    ControlButtonsFragment instance = (ControlButtonsFragment) activity;
    // Null gets through the cast but throws NullPointerException here, so no injector is ever
    // built for a null fragment.
    instance.getClass(); // null check
    return new ControlButtonsInjector(appComponent, activityComponent, instance, 0);
  }
}
