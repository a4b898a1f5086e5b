package app.di;

import ru.melritra.feature.settings.ui.device.brivanex.BluetoothDeviceBrivanexSettingsFragment;
import app.inject.c_2;

/**
 * Injects only the android injector, taken from the main component, into
 * BluetoothDeviceBrivanexSettingsFragment.
 */
public final class BluetoothBrivanexInjector implements c_2 {
    public final MainComponent module;

    // The int argument only selects this overload.
    public BluetoothBrivanexInjector(AppComponent appComponent, MainComponent mainComponent, BluetoothDeviceBrivanexSettingsFragment bluetoothDeviceBrivanexSettingsFragment, int i) {
        this(appComponent, mainComponent, bluetoothDeviceBrivanexSettingsFragment);
    }

    private BluetoothBrivanexInjector(AppComponent appComponent, MainComponent mainComponent, BluetoothDeviceBrivanexSettingsFragment bluetoothDeviceBrivanexSettingsFragment) {
        this.module = mainComponent;
    }

    /**
     * A null argument fails with NullPointerException on the assignment; an argument of another
     * type fails with ClassCastException.
     */
    @Override
    public void a(Object o) {
        ((BluetoothDeviceBrivanexSettingsFragment) o).androidInjector = this.module.androidInjector();
    }
}
