/*
 * Sets a SingleMapWidget's dependencies the same way DeviceStateTopWidgetInjector does. Storage,
 * the local data source and the context come from the app component's providers. Both use cases
 * and the WidgetUpdateAlarm are new objects each time inject runs. The constructor ignores the
 * widget argument.
 */
package app.di;

import android.content.Context;

import app.widgets.WidgetUpdateAlarm;
import ru.melritra.common.data.source.local.LocalDataSource;
import ru.melritra.common.domain.storage.AppStorage;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase;
import ru.melritra.connect.widget.ui.SingleMapWidget;
import dagger.android.AndroidInjector;

public final class SingleMapWidgetInjector implements AndroidInjector {
    public final AppComponent2 component;

    // The int argument only selects this overload.
    public SingleMapWidgetInjector(AppComponent2 appComponent, SingleMapWidget singleMapWidget, int i) {
        this(appComponent, singleMapWidget);
    }

    private SingleMapWidgetInjector(AppComponent2 appComponent, SingleMapWidget singleMapWidget) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object o) {
        SingleMapWidget singleMapWidget = (SingleMapWidget) o;
        singleMapWidget.appStorage = (AppStorage) this.component.appStorageProvider.get();
        singleMapWidget.localDataSource = (LocalDataSource) this.component.localDataSourceProvider.get();
        singleMapWidget.getLastDeviceStatusUseCase = new GetLastDeviceStatusUseCase();
        singleMapWidget.geoCodeUseCase = new GeocodeUseCase();
        // The context provider is queried on every injection, and each call builds a new alarm
        // instance for this widget.
        singleMapWidget.appWidgetUpdater = new WidgetUpdateAlarm((Context) this.component.contextProvider.get());
    }
}
