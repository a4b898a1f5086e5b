package app.di;

import autostart.ui.BluetoothAutostartFragment;
import ru.melritra.common.data.source.local.LocalDataSource;
import app.inject.c_2;

/**
 * Injects BluetoothAutostartFragment; the main component and fragment passed to the constructor
 * are not kept.
 */
public final class StatusHolderInjector implements c_2 {
    public final AppComponent component;
    public final DependencyComponent dataService;

    // The int argument only selects this overload.
    public StatusHolderInjector(AppComponent appComponent, MainComponent mainComponent, DependencyComponent dependencyComponent, BluetoothAutostartFragment bluetoothAutostartFragment, int i) {
        this(appComponent, mainComponent, dependencyComponent, bluetoothAutostartFragment);
    }

    private StatusHolderInjector(AppComponent appComponent, MainComponent mainComponent, DependencyComponent dependencyComponent, BluetoothAutostartFragment bluetoothAutostartFragment) {
        this.component = appComponent;
        this.dataService = dependencyComponent;
    }

    @Override
    public void a(Object o) {
        BluetoothAutostartFragment bluetoothAutostartFragment = (BluetoothAutostartFragment) o;
        // The android injector comes from the dependency component, not from the main component as
        // in the other fragment injectors here.
        bluetoothAutostartFragment.androidInjector = this.dataService.androidInjector();
        // The cast above throws ClassCastException for any other type; a null argument has already
        // failed at the previous line.
        bluetoothAutostartFragment.localDataSource = (LocalDataSource) this.component.localDataSourceProvider.get();
    }
}
