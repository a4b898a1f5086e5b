/*
 * Builds the injector for a SimPaymentFragment: create checks and casts the fragment, then returns
 * a new SimPaymentFragmentInjector holding it with the app and activity components fixed at
 * construction.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.profile.ui.SimPaymentFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimPaymentFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public SimPaymentFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int marker) {
    this(appComponent, activityComponent);
  }

  private SimPaymentFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Null input throws NullPointerException; any other type throws ClassCastException before an
    // injector exists.
    SimPaymentFragment fragment = (SimPaymentFragment) Objects.requireNonNull(instance);
    return new SimPaymentFragmentInjector(appComponent, activityComponent, fragment, 0);
  }
}
