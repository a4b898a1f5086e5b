package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment;

/**
 * Fills a TariffsFragment's injectorMap from dataModule; nothing else from the constructor is
 * retained.
 */
public final class TariffsFragmentInjector implements MembersInjector {


    public final MainComponent dataModule;

    public TariffsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, TariffsFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private TariffsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, TariffsFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        TariffsFragment fragment = (TariffsFragment) instance;
        // dataModule is asked for the map on every call.
        fragment.injectorMap = dataModule.createInjectorMap();
    }
}
