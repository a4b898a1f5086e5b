/*
 * Creates injectors for AutostartStopFragment. create casts and null-checks the fragment, then
 * passes it with the three stored components to a new ContextMembersInjector. The
 * BluetoothDeviceAutostartSettingsFragmentInjector it forwards is what that injector later uses as
 * the source of the fragment's injector map.
 */
package app.di;

import autostart.ui.AutostartStopFragment;
import java.util.Objects;

public final class ContextInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final MainComponent sessionHolder;
    /**
     * Forwarded to ContextMembersInjector, whose inject takes the androidInjector map from this
     * holder instead of from the MainComponent.
     */
    public final BluetoothDeviceAutostartSettingsFragmentInjector configHolder;
    public final AppComponent2 parentComponent;

    public ContextInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, BluetoothDeviceAutostartSettingsFragmentInjector bluetoothDeviceAutostartSettingsFragmentInjector, int i) {
        this(appComponent2, mainComponent, bluetoothDeviceAutostartSettingsFragmentInjector);
    }

    private ContextInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, BluetoothDeviceAutostartSettingsFragmentInjector bluetoothDeviceAutostartSettingsFragmentInjector) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
        this.configHolder = bluetoothDeviceAutostartSettingsFragmentInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        AutostartStopFragment contextI = (AutostartStopFragment) obj;
        // Null throws NullPointerException here, because the cast above lets it pass.
        Objects.requireNonNull(contextI);
        return new ContextMembersInjector(this.parentComponent, this.sessionHolder, this.configHolder, contextI, 0);
    }
}
