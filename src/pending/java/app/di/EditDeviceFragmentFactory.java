package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.edit.EditDeviceFragment;

/**
 * Hands out a new EditDeviceFragmentInjector for each EditDeviceFragment, passing both stored
 * components.
 */
public final class EditDeviceFragmentFactory implements InjectorFactory {


    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    public EditDeviceFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, int unused) {
        this(appComponent, dataModule);
    }

    private EditDeviceFragmentFactory(AppComponent2 appComponent, MainComponent dataModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final MembersInjector injectorFor(Object instance) {
        EditDeviceFragment fragment = (EditDeviceFragment) instance;
        // Rejects a null instance with NullPointerException; a wrong type already fails at the
        // cast above.
        fragment.getClass();
        return new EditDeviceFragmentInjector(appModule, dataModule, fragment, 0);
    }
}
