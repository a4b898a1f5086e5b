package app.di;

import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment;

public final class BluetoothAutostartInjectorFactory implements y5.b_2 {
    public final AppComponent2 appComponent;
    public final MainComponent mainComponent;

    @Override
    public final y5.c_2 a(Object target) {
        BluetoothDeviceAutostartSettingsFragment fragment = (BluetoothDeviceAutostartSettingsFragment) target;
        fragment.getClass();
        return new BluetoothDeviceAutostartSettingsFragmentInjector(this.appComponent, this.mainComponent, fragment, 0);
    }

    public BluetoothAutostartInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, int marker) {
        this(appComponent, mainComponent);
    }

    private BluetoothAutostartInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }
}
