package app.di;

import app.inject.MembersInjector;
import ru.melritra.common.data.source.local.LocalDataSource;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;

/**
 * Needs only the application component; the activity instance given to the constructor is dropped.
 */
public final class WidgetConfigActivityInjector implements MembersInjector {
  public final ApplicationComponent appComponent;

  public WidgetConfigActivityInjector(ApplicationComponent appComponent, WidgetConfigActivity instance,
      int unused) {
    this(appComponent, instance);
  }

  private WidgetConfigActivityInjector(ApplicationComponent appComponent, WidgetConfigActivity instance) {
    this.appComponent = appComponent;
  }

  @Override
  public void injectMembers(Object instance){
    // Any other type fails here with ClassCastException.
    WidgetConfigActivity injectedInstance = (WidgetConfigActivity) instance;
    injectedInstance.b = appComponent.getSharedPreferencesStorage();
    // The provider is asked on every injection. The cast fails with ClassCastException if it
    // yields anything but a LocalDataSource.
    injectedInstance.localDataSource = (LocalDataSource) appComponent.localDataSourceProvider.get();
  }
}
