/*
 * Its inject does one step and keeps no state beyond the MainComponent, so the same object can
 * inject any BluetoothDeviceSettingsFragment it is given, querying createInjectorMap again each
 * time.
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment;

/**
 * Sets a BluetoothDeviceSettingsFragment's androidInjector from dataModule; only dataModule is kept
 * from the constructor.
 */
public final class BluetoothSettingsFragmentInjector implements AndroidInjector {


    /**
     * Holds the dataModule constructor argument despite the field's name.
     */
    public final MainComponent dataSource;

    public BluetoothSettingsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, BluetoothDeviceSettingsFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private BluetoothSettingsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, BluetoothDeviceSettingsFragment instance) {
        super();
        this.dataSource = dataModule;
    }

    @Override
    public final void inject(Object instance) {
        // A wrong type throws ClassCastException before anything is injected.
        BluetoothDeviceSettingsFragment btFragment = (BluetoothDeviceSettingsFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(btFragment, dataSource.createInjectorMap());
    }
}
