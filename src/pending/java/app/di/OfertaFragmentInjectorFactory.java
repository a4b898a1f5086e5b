package app.di;

import java.util.Objects;
import ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment;

/**
 * Makes the injector for one OfertaFragment from the app and activity components.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfertaFragmentInjectorFactory implements y5.b_2 {
  public final AppComponentImpl appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public OfertaFragmentInjectorFactory(AppComponentImpl appComponent,
      MainComponent activityComponent, int marker) {
    this(appComponent, activityComponent);
  }

  private OfertaFragmentInjectorFactory(AppComponentImpl appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public y5.c_2 a(Object instance) {
    // Null throws NullPointerException; another type throws ClassCastException.
    OfertaFragment fragment = (OfertaFragment) Objects.requireNonNull(instance);
    // A new injector for each call.
    return new OfertaFragmentInjector(appComponent, activityComponent, fragment, 0);
  }
}
