/*
 * Creates injectors for SputnikActiveSubscribeFragment: each create call checks its argument and
 * returns a new SputnikSubscribeFragmentInjector carrying the app and activity components and the
 * fragment.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.profile.ui.services.pandora_satellite.SputnikActiveSubscribeFragment;

public final class SputnikInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  public SputnikInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int arg2) {
    this(appComponent, activityComponent);
  }

  private SputnikInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object arg0) {
    // Null clears the cast and is rejected by requireNonNull; any other type fails the cast
    // itself.
    SputnikActiveSubscribeFragment fragment = (SputnikActiveSubscribeFragment) arg0;
    Objects.requireNonNull(fragment);
    return new SputnikSubscribeFragmentInjector(appComponent, activityComponent, fragment, 0);
  }
}
