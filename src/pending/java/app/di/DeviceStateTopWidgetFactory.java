package app.di;

import java.util.Objects;

import ru.melritra.connect.widget.ui.DeviceStateTopWidget;
import app.inject.b_2;
import app.inject.c_2;

/**
 * Builds a new DeviceStateTopWidgetInjector for each widget passed in, using only the app
 * component.
 */
public final class DeviceStateTopWidgetFactory implements b_2 {
    public final AppComponent component;

    // The int argument only selects this overload.
    public DeviceStateTopWidgetFactory(AppComponent appComponent, int i) {
        this(appComponent);
    }

    private DeviceStateTopWidgetFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public c_2 a(Object o) {
        DeviceStateTopWidget deviceStateTopWidget = (DeviceStateTopWidget) o;
        // A cast lets null through, so this check is what makes a null widget fail, with
        // NullPointerException.
        Objects.requireNonNull(deviceStateTopWidget);
        return new DeviceStateTopWidgetInjector(component, deviceStateTopWidget, 0);
    }
}
