/*
 * Creates a StatusHolderInjector for each BluetoothAutostartFragment, passing the app component,
 * the main component and the settings subcomponent kept since construction. The injector it builds
 * gets the fragment's injector map from the settings subcomponent, not from the main component.
 */
package app.di;

import java.util.Objects;

import autostart.ui.BluetoothAutostartFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class StatusHolderFactory implements Factory {
    public final AppComponent2 component;
    /**
     * The settings subcomponent, stored from the dependencyComponent parameter.
     */
    public final SettingsSubcomponentImpl dataService;
    public final MainComponent module;

    // The int argument only selects this overload.
    public StatusHolderFactory(AppComponent2 appComponent, MainComponent mainComponent, SettingsSubcomponentImpl dependencyComponent, int i) {
        this(appComponent, mainComponent, dependencyComponent);
    }

    private StatusHolderFactory(AppComponent2 appComponent, MainComponent mainComponent, SettingsSubcomponentImpl dependencyComponent) {
        this.component = appComponent;
        this.module = mainComponent;
        this.dataService = dependencyComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        BluetoothAutostartFragment bluetoothAutostartFragment = (BluetoothAutostartFragment) o;
        // Catches null, which the cast lets through, by throwing NullPointerException.
        Objects.requireNonNull(bluetoothAutostartFragment);
        return new StatusHolderInjector(this.component, this.module, this.dataService, bluetoothAutostartFragment, 0);
    }
}
