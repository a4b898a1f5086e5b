package app.di;

import android.content.Context;

import app.widgets.WidgetUpdateAlarm;
import ru.melritra.common.data.source.local.LocalDataSource;
import ru.melritra.common.domain.storage.AppStorage;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase;
import ru.melritra.connect.widget.ui.DeviceStateTopWidget;
import app.inject.c_2;

/**
 * Fills the injectable fields of a DeviceStateTopWidget; only the app component is kept, and the
 * widget given to the constructor is not stored.
 */
public final class DeviceStateTopWidgetInjector implements c_2 {
    public final AppComponent component;

    // The int argument only selects this overload.
    public DeviceStateTopWidgetInjector(AppComponent appComponent, DeviceStateTopWidget deviceStateTopWidget, int i) {
        this(appComponent, deviceStateTopWidget);
    }

    private DeviceStateTopWidgetInjector(AppComponent appComponent, DeviceStateTopWidget deviceStateTopWidget) {
        this.component = appComponent;
    }

    @Override
    public void a(Object o) {
        // There is no null check here: a null argument fails with NullPointerException at the
        // first field assignment.
        DeviceStateTopWidget deviceStateTopWidget = (DeviceStateTopWidget) o;
        deviceStateTopWidget.appStorage = (AppStorage) component.appStorageProvider.get();
        deviceStateTopWidget.localDataSource = (LocalDataSource) component.localDataSourceProvider.get();
        // Both use cases are created anew on each injection, so no two injected widgets hold the
        // same instances.
        deviceStateTopWidget.getLastDeviceStatusUseCase = new GetLastDeviceStatusUseCase();
        deviceStateTopWidget.geoCodeUseCase = new GeocodeUseCase();
        // The updater is bound to whatever Context the app component's provider returns.
        deviceStateTopWidget.appWidgetUpdater = new WidgetUpdateAlarm((Context) component.contextProvider.get());
    }

}
