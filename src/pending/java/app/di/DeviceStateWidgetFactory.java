package app.di;

import java.util.Objects;

import ru.melritra.connect.widget.ui.DeviceStateWidget;
import app.inject.b_2;
import app.inject.c_2;

/**
 * Creates a DeviceStateWidgetMembersInjector per widget, using only the app component.
 */
public final class DeviceStateWidgetFactory implements b_2 {
    public final AppComponent component;

    // The int argument only selects this overload.
    public DeviceStateWidgetFactory(AppComponent appComponent, int i) {
        this(appComponent);
    }

    private DeviceStateWidgetFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public c_2 a(Object o) {
        DeviceStateWidget deviceStateWidget = (DeviceStateWidget) o;
        // Null passes the cast, so it is rejected here with NullPointerException.
        Objects.requireNonNull(deviceStateWidget);
        return new DeviceStateWidgetMembersInjector(this.component, deviceStateWidget, 0);
    }
}
