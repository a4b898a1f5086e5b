/*
 * Each create returns a new StorageInjector holding the three stored components; in that injector
 * storageModule answers createInjectorMap() and appModule supplies localDataSourceProvider.
 * DeviceAutostartSettingsFragment, a different class, goes through DeviceAutostartFragmentFactory
 * instead.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import autostart.ui.AutostartSettingsFragment;

/**
 * Makes a StorageInjector per AutostartSettingsFragment; storageModule, a
 * BluetoothDeviceAutostartSettingsFragmentInjector, supplies that fragment's androidInjector.
 */
public final class StorageFactory implements Factory {


    /**
     * Passed to StorageInjector, which calls its createInjectorMap() for the fragment's
     * androidInjector.
     */
    public final BluetoothDeviceAutostartSettingsFragmentInjector storageModule;

    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored.
     */
    public StorageFactory(AppComponent2 appComponent, MainComponent dataModule, BluetoothDeviceAutostartSettingsFragmentInjector storageModule, int unused) {
        this(appComponent, dataModule, storageModule);
    }

    private StorageFactory(AppComponent2 appComponent, MainComponent dataModule, BluetoothDeviceAutostartSettingsFragmentInjector storageModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
        this.storageModule = storageModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        AutostartSettingsFragment autostartSettingsFragment = (AutostartSettingsFragment) instance;
        // A null fragment throws NullPointerException here.
        autostartSettingsFragment.getClass();
        return new StorageInjector(appModule, dataModule, storageModule, autostartSettingsFragment, 0);
    }
}
