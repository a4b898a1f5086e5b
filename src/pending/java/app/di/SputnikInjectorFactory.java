package app.di;

import java.util.Objects;
import ru.melritra.feature.profile.ui.services.pandora_satellite.SputnikActiveSubscribeFragment;

/**
 * Produces SputnikSubscribeFragmentInjector instances for SputnikActiveSubscribeFragment, one per
 * call.
 */
public final class SputnikInjectorFactory implements y5.b_2 {
  public final AppComponent appComponent;

  public final ActivityComponent activityComponent;

  public SputnikInjectorFactory(AppComponent appComponent,
      ActivityComponent activityComponent, int arg2) {
    this(appComponent, activityComponent);
  }

  private SputnikInjectorFactory(AppComponent appComponent,
      ActivityComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  /**
   * A null argument throws NullPointerException and a wrong type throws ClassCastException.
   */
  @Override
  public y5.c_2 a(Object arg0) {
    SputnikActiveSubscribeFragment fragment = (SputnikActiveSubscribeFragment) arg0;
    Objects.requireNonNull(fragment);
    return new SputnikSubscribeFragmentInjector(appComponent, activityComponent, fragment, 0);
  }
}
