/*
 * Makes one EditDeviceFragmentInjector per EditDeviceFragment, passing along the AppComponent2 and
 * MainComponent it was built with; the fragment is only cast and null-checked.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.edit.EditDeviceFragment;

public final class EditDeviceFragmentFactory implements Factory {


    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored; this forwards to the private constructor.
     */
    public EditDeviceFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, int unused) {
        this(appComponent, dataModule);
    }

    private EditDeviceFragmentFactory(AppComponent2 appComponent, MainComponent dataModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        EditDeviceFragment fragment = (EditDeviceFragment) instance;
        // A null fragment throws NullPointerException here.
        fragment.getClass();
        return new EditDeviceFragmentInjector(appModule, dataModule, fragment, 0);
    }
}
