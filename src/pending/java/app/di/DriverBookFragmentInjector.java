package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.DriverBookFragment;

/**
 * Sets only injectorMap on a DriverBookFragment; the fragment passed to the constructor is not
 * kept.
 */
public final class DriverBookFragmentInjector implements MembersInjector {


    public final MainComponent dataModule;

    public DriverBookFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, DriverBookFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private DriverBookFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, DriverBookFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        // Any other type throws ClassCastException.
        DriverBookFragment fragment = (DriverBookFragment) instance;
        fragment.injectorMap = dataModule.createInjectorMap();
    }
}
