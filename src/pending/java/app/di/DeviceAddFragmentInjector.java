package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.devices.ui.add.DeviceAddFragment;

/**
 * Fills a DeviceAddFragment's injectorMap from dataModule; appComponent and the constructor's
 * instance are discarded.
 */
public final class DeviceAddFragmentInjector implements MembersInjector {


    public final MainComponent dataModule;

    public DeviceAddFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, DeviceAddFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private DeviceAddFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, DeviceAddFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        DeviceAddFragment addfragment = (DeviceAddFragment) instance;
        // Queried on each call, so re-injection requests the map again.
        addfragment.injectorMap = dataModule.createInjectorMap();
    }
}
