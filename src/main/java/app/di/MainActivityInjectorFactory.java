/*
 * Starts activity-level injection: for each MainActivity passed to create it builds a new
 * MainComponent from the app component and that activity.
 */
package app.di;

import java.util.Objects;
import ru.melritra.connect.MainActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  // the int argument only separates this constructor from the private one
  public MainActivityInjectorFactory(AppComponent2 appComponent, int marker) {
    this(appComponent);
  }

  private MainActivityInjectorFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    MainActivity activity = (MainActivity) Objects.requireNonNull(instance);
    // The MainComponent itself is returned as the injector, so a second create call for the same
    // activity yields a separate component.
    MainComponent ret = new MainComponent(appComponent, activity, 0);
    return ret;
  }
}
