package app.di;

import ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment;

public final class BluetoothDevicesInjectorFactory implements y5.b_2 {
    public final AppComponent2 appComponent;
    public final MainComponent mainComponent;

    @Override
    public final y5.c_2 a(Object target) {
        BluetoothDevicesFragment fragment = (BluetoothDevicesFragment) target;
        fragment.getClass();
        return new BluetoothDevicesFragmentMembersInjector(this.appComponent, this.mainComponent, fragment, 0);
    }

    public BluetoothDevicesInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, int marker) {
        this(appComponent, mainComponent);
    }

    private BluetoothDevicesInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }
}
