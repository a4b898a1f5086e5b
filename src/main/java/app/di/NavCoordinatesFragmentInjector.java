/*
 * Built by NavCoordinatesFragmentFactory.create; inject is a single dagger.android call whose
 * injector value comes from dataModule.createInjectorMap(), evaluated anew each time, and it acts
 * on the fragment passed to inject rather than the one given at construction.
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment;

/**
 * Fills a NavCoordintesSettingsFragment's androidInjector from dataModule; appComponent and the
 * constructor's instance are not kept.
 */
public final class NavCoordinatesFragmentInjector implements AndroidInjector {


    public final MainComponent dataModule;

    /**
     * The trailing int is ignored.
     */
    public NavCoordinatesFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, NavCoordintesSettingsFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private NavCoordinatesFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, NavCoordintesSettingsFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void inject(Object instance) {
        // A wrong argument type throws ClassCastException before dataModule is used.
        NavCoordintesSettingsFragment coordintesSettingsFragment = (NavCoordintesSettingsFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(coordintesSettingsFragment, dataModule.createInjectorMap());
    }
}
