/*
 * Creates a BluetoothDeviceSensorsMembersInjector for each BluetoothDeviceSensorsSettingsFragment
 * passed to create, handing on the app and main components kept since construction. The public
 * constructor delegates to the private one. create casts its argument, rejects null and returns a
 * new injector on every call.
 */
package app.di;

import java.util.Objects;

import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class BluetoothSensorsFactory implements Factory {
    public final AppComponent2 component;
    public final MainComponent module;

    // The int argument only selects this overload.
    public BluetoothSensorsFactory(AppComponent2 appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private BluetoothSensorsFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        BluetoothDeviceSensorsSettingsFragment bluetoothDeviceSensorsSettingsFragment = (BluetoothDeviceSensorsSettingsFragment) o;
        // A null argument passes the cast and is stopped here with NullPointerException, before
        // any injector is built.
        Objects.requireNonNull(bluetoothDeviceSensorsSettingsFragment);
        return new BluetoothDeviceSensorsMembersInjector(this.component, this.module, bluetoothDeviceSensorsSettingsFragment, 0);
    }
}
