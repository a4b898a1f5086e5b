/*
 * Makes one TariffsFragmentInjector per TariffsFragment from the AppComponent2 and MainComponent
 * fixed at construction; create only casts, null-checks and builds.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment;

public final class TariffsFragmentFactory implements Factory {


    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored; this delegates to the private constructor.
     */
    public TariffsFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, int unused) {
        this(appComponent, dataModule);
    }

    private TariffsFragmentFactory(AppComponent2 appComponent, MainComponent dataModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        TariffsFragment fragment = (TariffsFragment) instance;
        // A null fragment throws NullPointerException here.
        fragment.getClass();
        return new TariffsFragmentInjector(appModule, dataModule, fragment, 0);
    }
}
