/*
 * Creates injectors for Nav08TariffsFragment: create checks the argument and returns a new
 * Nav08TariffsMembersInjector, which in turn fills the fragment from the activity component's
 * injector map.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment;

public final class Nav08TariffsInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  public Nav08TariffsInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int arg2) {
    this(appComponent, activityComponent);
  }

  private Nav08TariffsInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object arg0) {
    // Null passes the cast and then fails requireNonNull with NullPointerException; another type
    // fails the cast.
    Nav08TariffsFragment fragment = (Nav08TariffsFragment) arg0;
    Objects.requireNonNull(fragment);
    return new Nav08TariffsMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
