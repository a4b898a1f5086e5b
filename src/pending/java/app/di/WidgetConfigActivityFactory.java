package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;

/**
 * Needs only the application component; the activity has no activity-level dependencies here.
 */
public final class WidgetConfigActivityFactory implements InjectorFactory {
  public final ApplicationComponent appComponent;

  public WidgetConfigActivityFactory(ApplicationComponent appComponent, int unused) {
    this(appComponent);
  }

  private WidgetConfigActivityFactory(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public MembersInjector injectorFor(Object activity) {
    // Any other type fails here with ClassCastException.
    WidgetConfigActivity instance = (WidgetConfigActivity) activity;
    // This makes a null activity fail before the injector is created.
    instance.getClass(); // null check
    return new WidgetConfigActivityInjector(appComponent, instance, 0);
  }
}
