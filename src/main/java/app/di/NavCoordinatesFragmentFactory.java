/*
 * Makes one NavCoordinatesFragmentInjector per NavCoordintesSettingsFragment from the stored
 * components; ProviderFactory9.get constructs this factory from a MainComponent's appComponent and
 * selfReference fields.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment;

public final class NavCoordinatesFragmentFactory implements Factory {


    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored; this forwards to the private constructor.
     */
    public NavCoordinatesFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, int unused) {
        this(appComponent, dataModule);
    }

    private NavCoordinatesFragmentFactory(AppComponent2 appComponent, MainComponent dataModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        NavCoordintesSettingsFragment coordintesSettingsFragment = (NavCoordintesSettingsFragment) instance;
        // A null fragment throws NullPointerException before any injector is built.
        coordintesSettingsFragment.getClass();
        return new NavCoordinatesFragmentInjector(appModule, dataModule, coordintesSettingsFragment, 0);
    }
}
