package app.di;

import java.util.Objects;

import ru.melritra.feature.settings.ui.device.brivanex.BluetoothDeviceBrivanexSettingsFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

/**
 * Creates a new BluetoothBrivanexInjector per settings fragment; both components are passed,
 * though the injector keeps only the main one.
 */
public final class BluetoothBrivanexFactory implements Factory {
    public final AppComponent2 component;
    public final MainComponent module;

    // The int argument only selects this overload.
    public BluetoothBrivanexFactory(AppComponent2 appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private BluetoothBrivanexFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        BluetoothDeviceBrivanexSettingsFragment bluetoothDeviceBrivanexSettingsFragment = (BluetoothDeviceBrivanexSettingsFragment) o;
        // The cast accepts null, so this check is what makes a null fragment fail, with
        // NullPointerException.
        Objects.requireNonNull(bluetoothDeviceBrivanexSettingsFragment);
        return new BluetoothBrivanexInjector(this.component, this.module, bluetoothDeviceBrivanexSettingsFragment, 0);
    }
}
