package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.app.AppSettingsFragment;

/**
 * Fills an AppSettingsFragment's injectorMap from dataModule; appComponent and the instance given
 * to the constructor are not retained.
 */
public final class AppSettingsFragmentInjector implements MembersInjector {


    public final MainComponent dataModule;

    public AppSettingsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, AppSettingsFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private AppSettingsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, AppSettingsFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        AppSettingsFragment fragment = (AppSettingsFragment) instance;
        // Re-injecting requests the map from dataModule again.
        fragment.injectorMap = dataModule.createInjectorMap();
    }
}
