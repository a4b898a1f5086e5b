/*
 * Creates a BluetoothDevicesFragmentMembersInjector for the settings-package
 * BluetoothDevicesFragment. It passes along the app and main components this factory stores at
 * construction.
 */
package app.di;

import ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment;

public final class BluetoothDevicesInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final MainComponent mainComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        BluetoothDevicesFragment fragment = (BluetoothDevicesFragment) target;
        // A null target throws NullPointerException here. A target of another class has already
        // failed one line earlier with ClassCastException.
        fragment.getClass();
        return new BluetoothDevicesFragmentMembersInjector(this.appComponent, this.mainComponent, fragment);
    }

    /**
     * The int argument is ignored.
     */
    public BluetoothDevicesInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, int marker) {
        this(appComponent, mainComponent);
    }

    private BluetoothDevicesInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }
}
