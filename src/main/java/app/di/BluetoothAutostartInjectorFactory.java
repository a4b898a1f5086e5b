/*
 * Builds the injector for a BluetoothDeviceAutostartSettingsFragment. create casts and null-checks
 * the target, then passes it with the two components stored at construction to a new
 * BluetoothDeviceAutostartSettingsFragmentInjector.
 */
package app.di;

import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment;

public final class BluetoothAutostartInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final MainComponent mainComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        BluetoothDeviceAutostartSettingsFragment fragment = (BluetoothDeviceAutostartSettingsFragment) target;
        // getClass() throws NullPointerException on a null target, so a null fails here before any
        // injector is built.
        fragment.getClass();
        return new BluetoothDeviceAutostartSettingsFragmentInjector(this.appComponent, this.mainComponent, fragment, 0);
    }

    /**
     * The int argument is unused.
     */
    public BluetoothAutostartInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, int marker) {
        this(appComponent, mainComponent);
    }

    private BluetoothAutostartInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }
}
