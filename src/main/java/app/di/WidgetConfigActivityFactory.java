/*
 * Creates a WidgetConfigActivityInjector for each WidgetConfigActivity using only the application
 * component; no activity component is stored or passed.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;

public final class WidgetConfigActivityFactory implements Factory {
  public final AppComponent2 appComponent;

  public WidgetConfigActivityFactory(AppComponent2 appComponent, int unused) {
    this(appComponent);
  }

  private WidgetConfigActivityFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object activity) {
    WidgetConfigActivity instance = (WidgetConfigActivity) activity;
    // Null passes the cast and throws NullPointerException here; other types already failed with
    // ClassCastException.
    instance.getClass(); // null check
    return new WidgetConfigActivityInjector(appComponent, instance, 0);
  }
}
