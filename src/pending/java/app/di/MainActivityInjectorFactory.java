package app.di;

import java.util.Objects;
import ru.melritra.connect.MainActivity;

/**
 * For MainActivity, the injector returned is a whole new MainComponent bound to that activity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityInjectorFactory implements y5.b_2 {
  public final AppComponentImpl appComponent;

  // the int argument only separates this constructor from the private one
  public MainActivityInjectorFactory(AppComponentImpl appComponent, int marker) {
    this(appComponent);
  }

  private MainActivityInjectorFactory(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public y5.c_2 a(Object instance) {
    MainActivity activity = (MainActivity) Objects.requireNonNull(instance);
    // Every call builds a separate component, even for the same activity.
    MainComponent ret = new MainComponent(appComponent, activity, 0);
    return ret;
  }
}
