/*
 * Makes one DeviceAddFragmentInjector per DeviceAddFragment from the stored AppComponent2 and
 * MainComponent; create does no work beyond a cast, a null check and the constructor call.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.devices.ui.add.DeviceAddFragment;

public final class DeviceAddFragmentFactory implements Factory {

    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored; this forwards to the private constructor.
     */
    public DeviceAddFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, int unused) {
        this(appComponent, dataModule);
    }

    private DeviceAddFragmentFactory(AppComponent2 appComponent, MainComponent dataModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        DeviceAddFragment addfragment = (DeviceAddFragment) instance;
        // Throws NullPointerException for a null fragment.
        addfragment.getClass();
        return new DeviceAddFragmentInjector(appModule, dataModule, addfragment, 0);
    }
}
