/*
 * Builds a DeviceStateTopWidgetInjector for each DeviceStateTopWidget given to create, using only
 * the app component stored at construction.
 */
package app.di;

import java.util.Objects;

import ru.melritra.connect.widget.ui.DeviceStateTopWidget;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class DeviceStateTopWidgetFactory implements Factory {
    public final AppComponent2 component;

    // The int argument only selects this overload.
    public DeviceStateTopWidgetFactory(AppComponent2 appComponent, int i) {
        this(appComponent);
    }

    private DeviceStateTopWidgetFactory(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        DeviceStateTopWidget deviceStateTopWidget = (DeviceStateTopWidget) o;
        // Casting null succeeds, so this check is what stops a null widget, by throwing
        // NullPointerException.
        Objects.requireNonNull(deviceStateTopWidget);
        return new DeviceStateTopWidgetInjector(component, deviceStateTopWidget, 0);
    }
}
