package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.edit.EditDeviceFragment;

/**
 * Injects just injectorMap into an EditDeviceFragment, taken from dataModule on each call.
 */
public final class EditDeviceFragmentInjector implements MembersInjector {


    public final MainComponent dataModule;

    /**
     * The int is ignored; only dataModule survives construction.
     */
    public EditDeviceFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, EditDeviceFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private EditDeviceFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, EditDeviceFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        EditDeviceFragment fragment = (EditDeviceFragment) instance;
        fragment.injectorMap = dataModule.createInjectorMap();
    }
}
