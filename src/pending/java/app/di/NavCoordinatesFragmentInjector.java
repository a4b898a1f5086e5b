package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment;

/**
 * Fills a NavCoordintesSettingsFragment's injectorMap from dataModule; appComponent and the
 * constructor's instance are not kept.
 */
public final class NavCoordinatesFragmentInjector implements MembersInjector {


    public final MainComponent dataModule;

    public NavCoordinatesFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, NavCoordintesSettingsFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private NavCoordinatesFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, NavCoordintesSettingsFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        NavCoordintesSettingsFragment coordintesSettingsFragment = (NavCoordintesSettingsFragment) instance;
        // The map is requested on every call; a wrong type fails at the cast first.
        coordintesSettingsFragment.injectorMap = dataModule.createInjectorMap();
    }
}
