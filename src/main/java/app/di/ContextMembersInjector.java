/*
 * Populates an AutostartStopFragment in two steps. Its androidInjector comes from the
 * BluetoothDeviceAutostartSettingsFragmentInjector's injector map, then its localDataSource comes
 * from the AppComponent2 provider. Only those two components are kept as fields.
 */
package app.di;

import autostart.ui.AutostartStopFragment;
import ru.melritra.common.data.source.local.LocalDataSource;

public final class ContextMembersInjector implements dagger.android.AndroidInjector {
    /**
     * Supplies localDataSourceProvider, whose get is called once per inject. Whether every
     * fragment receives the same instance depends on that provider.
     */
    public final AppComponent2 parentComponent;
    public final BluetoothDeviceAutostartSettingsFragmentInjector configHolder;

    public ContextMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, BluetoothDeviceAutostartSettingsFragmentInjector bluetoothDeviceAutostartSettingsFragmentInjector, AutostartStopFragment autostartStopFragment, int i) {
        this(appComponent2, mainComponent, bluetoothDeviceAutostartSettingsFragmentInjector, autostartStopFragment);
    }

    private ContextMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, BluetoothDeviceAutostartSettingsFragmentInjector bluetoothDeviceAutostartSettingsFragmentInjector, AutostartStopFragment autostartStopFragment) {
        this.parentComponent = appComponent2;
        this.configHolder = bluetoothDeviceAutostartSettingsFragmentInjector;
    }

    @Override
    public final void inject(Object obj) {
        AutostartStopFragment autostartStopFragment = (AutostartStopFragment) obj;
        // The map comes from configHolder, not from MainComponent, so this fragment sees the
        // injectors that holder defines.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(autostartStopFragment, this.configHolder.createInjectorMap());
        // A provider value that is not a LocalDataSource throws ClassCastException here. By then
        // androidInjector is already set.
        autostartStopFragment.localDataSource = (LocalDataSource) this.parentComponent.localDataSourceProvider.get();
    }
}
