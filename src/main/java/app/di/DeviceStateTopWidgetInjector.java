/*
 * Fills a DeviceStateTopWidget's dependencies at inject time. Storage, the local data source and
 * the context for the update alarm come from the app component's providers. Both use cases and the
 * WidgetUpdateAlarm are created new on every inject call. The widget passed to the constructor is
 * not kept; inject works on its own argument.
 */
package app.di;

import android.content.Context;

import app.widgets.WidgetUpdateAlarm;
import ru.melritra.common.data.source.local.LocalDataSource;
import ru.melritra.common.domain.storage.AppStorage;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase;
import ru.melritra.connect.widget.ui.DeviceStateTopWidget;
import dagger.android.AndroidInjector;

public final class DeviceStateTopWidgetInjector implements AndroidInjector {
    public final AppComponent2 component;

    // The int argument only selects this overload.
    public DeviceStateTopWidgetInjector(AppComponent2 appComponent, DeviceStateTopWidget deviceStateTopWidget, int i) {
        this(appComponent, deviceStateTopWidget);
    }

    private DeviceStateTopWidgetInjector(AppComponent2 appComponent, DeviceStateTopWidget deviceStateTopWidget) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object o) {
        DeviceStateTopWidget deviceStateTopWidget = (DeviceStateTopWidget) o;
        deviceStateTopWidget.appStorage = (AppStorage) component.appStorageProvider.get();
        deviceStateTopWidget.localDataSource = (LocalDataSource) component.localDataSourceProvider.get();
        // Each injection gets its own use-case instances, and nothing here shares them between
        // widgets.
        deviceStateTopWidget.getLastDeviceStatusUseCase = new GetLastDeviceStatusUseCase();
        deviceStateTopWidget.geoCodeUseCase = new GeocodeUseCase();
        deviceStateTopWidget.appWidgetUpdater = new WidgetUpdateAlarm((Context) component.contextProvider.get());
    }

}
