package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment;

/**
 * Sets a BluetoothDeviceSettingsFragment's injectorMap from dataModule; only dataModule is kept
 * from the constructor.
 */
public final class BluetoothSettingsFragmentInjector implements MembersInjector {


    public final MainComponent dataSource;

    public BluetoothSettingsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, BluetoothDeviceSettingsFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private BluetoothSettingsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, BluetoothDeviceSettingsFragment instance) {
        super();
        this.dataSource = dataModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        BluetoothDeviceSettingsFragment btFragment = (BluetoothDeviceSettingsFragment) instance;
        // The map is requested from dataModule on every call, not held here.
        btFragment.injectorMap = dataSource.createInjectorMap();
    }
}
