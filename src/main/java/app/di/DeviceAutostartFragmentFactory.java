/*
 * Creates a SettingsSubcomponentImpl per DeviceAutostartSettingsFragment, passing the stored
 * AppComponent2 and MainComponent and the fragment; unlike the sibling factories its result is
 * that subcomponent class, and the constructor call takes no trailing int.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment;

public final class DeviceAutostartFragmentFactory implements Factory {

    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored.
     */
    public DeviceAutostartFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, int unused) {
        this(appComponent, dataModule);
    }

    private DeviceAutostartFragmentFactory(AppComponent2 appComponent, MainComponent dataModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        DeviceAutostartSettingsFragment autostartFragment = (DeviceAutostartSettingsFragment) instance;
        // A null fragment throws NullPointerException here.
        autostartFragment.getClass();
        return new SettingsSubcomponentImpl(appModule, dataModule, autostartFragment);
    }
}
