/*
 * Injects WidgetConfigActivity by hand: inject() sets the activity's localDataSource field from
 * the application component's localDataSourceProvider.
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.common.data.source.local.LocalDataSource;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;

public final class WidgetConfigActivityInjector implements AndroidInjector {
  public final AppComponent2 appComponent;

  public WidgetConfigActivityInjector(AppComponent2 appComponent, WidgetConfigActivity instance,
      int unused) {
    this(appComponent, instance);
  }

  private WidgetConfigActivityInjector(AppComponent2 appComponent, WidgetConfigActivity instance) {
    // The activity passed at construction is not kept; inject() works on whichever instance it is
    // given.
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object instance){
    WidgetConfigActivity injectedInstance = (WidgetConfigActivity) instance;
    // The provider is asked again on every inject() call. The cast throws ClassCastException if
    // the provider returns a type other than LocalDataSource.
    injectedInstance.localDataSource = (LocalDataSource) appComponent.localDataSourceProvider.get();
  }
}
