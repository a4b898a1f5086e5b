package app.di;

import java.util.Objects;

import autostart.ui.BluetoothAutostartFragment;
import app.inject.b_2;
import app.inject.c_2;

/**
 * Creates injectors for BluetoothAutostartFragment from three components, returning a new
 * StatusHolderInjector on every call.
 */
public final class StatusHolderFactory implements b_2 {
    public final AppComponent component;
    public final DependencyComponent dataService;
    public final MainComponent module;

    // The int argument only selects this overload.
    public StatusHolderFactory(AppComponent appComponent, MainComponent mainComponent, DependencyComponent dependencyComponent, int i) {
        this(appComponent, mainComponent, dependencyComponent);
    }

    private StatusHolderFactory(AppComponent appComponent, MainComponent mainComponent, DependencyComponent dependencyComponent) {
        this.component = appComponent;
        this.module = mainComponent;
        this.dataService = dependencyComponent;
    }

    @Override
    public c_2 a(Object o) {
        BluetoothAutostartFragment bluetoothAutostartFragment = (BluetoothAutostartFragment) o;
        // Casting null succeeds, so a null fragment fails here; a fragment of another type has
        // already failed at the cast with ClassCastException.
        Objects.requireNonNull(bluetoothAutostartFragment);
        // The argument order must match the injector's constructor: app, main, dependency
        // component, then the fragment.
        return new StatusHolderInjector(this.component, this.module, this.dataService, bluetoothAutostartFragment, 0);
    }
}
