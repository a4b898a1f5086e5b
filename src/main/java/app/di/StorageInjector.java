package app.di;

import dagger.android.AndroidInjector;
import autostart.ui.AutostartSettingsFragment;
import ru.melritra.common.data.source.local.LocalDataSource;

/**
 * Sets an AutostartSettingsFragment's androidInjector from storageModule and its localDataSource from
 * appModule; dataModule and the instance argument are dropped.
 */
public final class StorageInjector implements AndroidInjector {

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
    public final void inject(Object instance) {
        AutostartSettingsFragment autostartSettingsFragment = (AutostartSettingsFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(autostartSettingsFragment, storageModule.createInjectorMap());
        // The cast throws ClassCastException on a non-LocalDataSource value, leaving androidInjector
        // already set.
        autostartSettingsFragment.localDataSource = (LocalDataSource) appModule.localDataSourceProvider.get();
    }
}
