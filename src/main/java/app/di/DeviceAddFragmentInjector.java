/*
 * Made by DeviceAddFragmentFactory.create; inject keeps no per-fragment state, so it acts on the
 * fragment passed to inject and calls dataModule.createInjectorMap() anew for each call.
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.devices.ui.add.DeviceAddFragment;

/**
 * Fills a DeviceAddFragment's androidInjector from dataModule; appComponent and the constructor's
 * instance are discarded.
 */
public final class DeviceAddFragmentInjector implements AndroidInjector {


    public final MainComponent dataModule;

    /**
     * The trailing int is unused.
     */
    public DeviceAddFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, DeviceAddFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private DeviceAddFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, DeviceAddFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void inject(Object instance) {
        // A wrong argument type throws ClassCastException before dataModule is asked for anything.
        DeviceAddFragment addfragment = (DeviceAddFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(addfragment, dataModule.createInjectorMap());
    }
}
