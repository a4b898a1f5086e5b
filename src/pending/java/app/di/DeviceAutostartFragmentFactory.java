package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment;

/**
 * For DeviceAutostartSettingsFragment the returned injector is a SettingsSubcomponentImpl, whose
 * fields ProviderFactory7 reads.
 */
public final class DeviceAutostartFragmentFactory implements InjectorFactory {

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
    public final MembersInjector injectorFor(Object instance) {
        DeviceAutostartSettingsFragment autostartFragment = (DeviceAutostartSettingsFragment) instance;
        // A null fragment throws NullPointerException here instead of reaching
        // SettingsSubcomponentImpl.
        autostartFragment.getClass();
        return new SettingsSubcomponentImpl(appModule, dataModule, autostartFragment, 0);
    }
}
