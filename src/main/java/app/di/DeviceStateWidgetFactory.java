/*
 * Produces a DeviceStateWidgetMembersInjector for each DeviceStateWidget, handing it the app
 * component kept since construction; ProviderK2 builds this factory anew on each get.
 */
package app.di;

import java.util.Objects;

import ru.melritra.connect.widget.ui.DeviceStateWidget;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class DeviceStateWidgetFactory implements Factory {
    public final AppComponent2 component;

    // The int argument only selects this overload.
    public DeviceStateWidgetFactory(AppComponent2 appComponent, int i) {
        this(appComponent);
    }

    private DeviceStateWidgetFactory(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        DeviceStateWidget deviceStateWidget = (DeviceStateWidget) o;
        // Rejects a null widget with NullPointerException, since the cast above lets null through.
        Objects.requireNonNull(deviceStateWidget);
        return new DeviceStateWidgetMembersInjector(this.component, deviceStateWidget, 0);
    }
}
