/*
 * Casts each argument to AutostartStopFragment, rejects null, and returns a new
 * AutostartStopFragmentInjector with the stored AppComponent2, MainComponent and
 * SettingsSubcomponentImpl. DeviceProviderFactory creates one of these factories per get. Unlike
 * most factories here, it calls the injector constructor without a trailing int.
 */
package app.di;

import autostart.ui.AutostartStopFragment;
import java.util.Objects;

/**
 * Handles AutostartStopFragment like ContextInjectorFactory, but builds a
 * AutostartStopFragmentInjector. It carries a SettingsSubcomponentImpl instead of a
 * BluetoothDeviceAutostartSettingsFragmentInjector.
 */
public final class GeoInjectorFactoryTwo implements dagger.android.AndroidInjector.Factory {
    /**
     * The SettingsSubcomponentImpl this factory was built with, forwarded unchanged to every
     * injector it creates.
     */
    public final SettingsSubcomponentImpl configHolder;
    public final AppComponent2 parentComponent;
    public final MainComponent sessionHolder;

    public GeoInjectorFactoryTwo(AppComponent2 appComponent2, MainComponent mainComponent, SettingsSubcomponentImpl settingsSubcomponentImpl, int i) {
        this(appComponent2, mainComponent, settingsSubcomponentImpl);
    }

    private GeoInjectorFactoryTwo(AppComponent2 appComponent2, MainComponent mainComponent, SettingsSubcomponentImpl settingsSubcomponentImpl) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
        this.configHolder = settingsSubcomponentImpl;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        AutostartStopFragment settingsFragmentI = (AutostartStopFragment) obj;
        // The NullPointerException here stops a null fragment before AutostartStopFragmentInjector
        // is built.
        Objects.requireNonNull(settingsFragmentI);
        return new AutostartStopFragmentInjector(this.parentComponent, this.sessionHolder, this.configHolder, settingsFragmentI);
    }
}
