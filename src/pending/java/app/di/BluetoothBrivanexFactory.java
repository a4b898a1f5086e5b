package app.di;

import java.util.Objects;

import ru.melritra.feature.settings.ui.device.brivanex.BluetoothDeviceBrivanexSettingsFragment;
import app.inject.b_2;
import app.inject.c_2;

/**
 * Creates a new BluetoothBrivanexInjector per settings fragment; both components are passed,
 * though the injector keeps only the main one.
 */
public final class BluetoothBrivanexFactory implements b_2 {
    public final AppComponent component;
    public final MainComponent module;

    // The int argument only selects this overload.
    public BluetoothBrivanexFactory(AppComponent appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private BluetoothBrivanexFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public c_2 a(Object o) {
        BluetoothDeviceBrivanexSettingsFragment bluetoothDeviceBrivanexSettingsFragment = (BluetoothDeviceBrivanexSettingsFragment) o;
        // The cast accepts null, so this check is what makes a null fragment fail, with
        // NullPointerException.
        Objects.requireNonNull(bluetoothDeviceBrivanexSettingsFragment);
        return new BluetoothBrivanexInjector(this.component, this.module, bluetoothDeviceBrivanexSettingsFragment, 0);
    }
}
