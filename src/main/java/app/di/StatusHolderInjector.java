/*
 * Injects a BluetoothAutostartFragment in two steps. First it sets the fragment's android injector
 * from the settings subcomponent's injector map, then its localDataSource from the app component's
 * provider. The main component and fragment given to the constructor are not kept.
 */
package app.di;

import autostart.ui.BluetoothAutostartFragment;
import ru.melritra.common.data.source.local.LocalDataSource;
import dagger.android.AndroidInjector;

public final class StatusHolderInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final SettingsSubcomponentImpl dataService;

    // The int argument only selects this overload.
    public StatusHolderInjector(AppComponent2 appComponent, MainComponent mainComponent, SettingsSubcomponentImpl dependencyComponent, BluetoothAutostartFragment bluetoothAutostartFragment, int i) {
        this(appComponent, mainComponent, dependencyComponent, bluetoothAutostartFragment);
    }

    private StatusHolderInjector(AppComponent2 appComponent, MainComponent mainComponent, SettingsSubcomponentImpl dependencyComponent, BluetoothAutostartFragment bluetoothAutostartFragment) {
        this.component = appComponent;
        this.dataService = dependencyComponent;
    }

    @Override
    public void inject(Object o) {
        BluetoothAutostartFragment bluetoothAutostartFragment = (BluetoothAutostartFragment) o;
        // buildInjectorMap is called on every inject, so each fragment gets a map produced at its
        // own injection time.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(bluetoothAutostartFragment, this.dataService.buildInjectorMap());
        // Fetched from the app component's provider on each inject call, after the android
        // injector has been set.
        bluetoothAutostartFragment.localDataSource = (LocalDataSource) this.component.localDataSourceProvider.get();
    }
}
