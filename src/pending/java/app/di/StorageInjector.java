package app.di;

import app.inject.MembersInjector;
import autostart.ui.AutostartSettingsFragment;
import ru.melritra.common.data.source.local.LocalDataSource;

/**
 * Sets an AutostartSettingsFragment's injectorMap from storageModule and its localDataSource from
 * appModule; dataModule and the instance argument are dropped.
 */
public final class StorageInjector implements MembersInjector {

    public final BluetoothDeviceAutostartSettingsFragmentInjector storageModule;

    public final AppComponent2 appModule;

    public StorageInjector(AppComponent2 appComponent, MainComponent dataModule, BluetoothDeviceAutostartSettingsFragmentInjector storageModule, AutostartSettingsFragment instance, int unused) {
        this(appComponent, dataModule, storageModule, instance);
    }

    private StorageInjector(AppComponent2 appComponent, MainComponent dataModule, BluetoothDeviceAutostartSettingsFragmentInjector storageModule, AutostartSettingsFragment instance) {
        super();
        this.appModule = appComponent;
        this.storageModule = storageModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        AutostartSettingsFragment autostartSettingsFragment = (AutostartSettingsFragment) instance;
        autostartSettingsFragment.injectorMap = storageModule.createInjectorMap();
        // The cast throws ClassCastException on a non-LocalDataSource value, leaving injectorMap
        // already set.
        autostartSettingsFragment.localDataSource = (LocalDataSource) appModule.localDataSourceProvider.get();
    }
}
