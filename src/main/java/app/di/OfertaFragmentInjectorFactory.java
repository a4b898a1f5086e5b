/*
 * Builds the injector for an OfertaFragment: create checks and casts the fragment, then returns a
 * new OfertaFragmentInjector holding it along with the app and activity components fixed at
 * construction.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfertaFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public OfertaFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int marker) {
    this(appComponent, activityComponent);
  }

  private OfertaFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Null fails with NullPointerException and anything that is not an OfertaFragment fails with
    // ClassCastException.
    OfertaFragment fragment = (OfertaFragment) Objects.requireNonNull(instance);
    return new OfertaFragmentInjector(appComponent, activityComponent, fragment, 0);
  }
}
