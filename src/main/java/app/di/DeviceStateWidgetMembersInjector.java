/*
 * Fills a DeviceStateWidget's fields directly from the app component: storage and local data come
 * from shared providers, the two use cases and the update alarm are built new on every inject, and
 * the alarm gets its Context from the app component's context provider.
 */
package app.di;

import android.content.Context;

import app.widgets.WidgetUpdateAlarm;
import java.util.Objects;
import ru.melritra.common.data.source.local.LocalDataSource;
import ru.melritra.common.domain.storage.AppStorage;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase;
import ru.melritra.connect.widget.ui.DeviceStateWidget;

public final class DeviceStateWidgetMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent2 appComponent;

  public DeviceStateWidgetMembersInjector(AppComponent2 appComponent,
      DeviceStateWidget arg1, int arg2) {
    this(appComponent, arg1);
  }

  private DeviceStateWidgetMembersInjector(AppComponent2 appComponent,
      DeviceStateWidget arg1) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object arg0) {
    // Casts first, so a non-widget argument fails before any field is set.
    injectDeviceStateWidget((DeviceStateWidget) arg0);
  }

  private DeviceStateWidget injectDeviceStateWidget(DeviceStateWidget instance) {
    instance.appStorage = (AppStorage) appComponent.appStorageProvider.get();
    instance.localDataSource = (LocalDataSource) appComponent.localDataSourceProvider.get();
    // the use case comes from the data module, which has to be present
    Objects.requireNonNull(appComponent.dataModule);
    // Unlike the provider-backed fields above, these three are fresh objects per widget injection,
    // so no two widgets share them.
    instance.getLastDeviceStatusUseCase = new GetLastDeviceStatusUseCase();
    instance.geoCodeUseCase = new GeocodeUseCase();
    instance.appWidgetUpdater = new WidgetUpdateAlarm((Context) appComponent.contextProvider.get());
    return instance;
  }
}
