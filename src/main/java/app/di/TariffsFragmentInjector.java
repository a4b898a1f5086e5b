/*
 * Built by TariffsFragmentFactory.create; inject calls dataModule.createInjectorMap() on every
 * call and gives the result to the dagger.android setter for the fragment passed in.
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment;

/**
 * Fills a TariffsFragment's androidInjector from dataModule; nothing else from the constructor is
 * retained.
 */
public final class TariffsFragmentInjector implements AndroidInjector {


    public final MainComponent dataModule;

    /**
     * The trailing int is unused.
     */
    public TariffsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, TariffsFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private TariffsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, TariffsFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void inject(Object instance) {
        // A non-TariffsFragment argument throws ClassCastException before dataModule is used.
        TariffsFragment fragment = (TariffsFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dataModule.createInjectorMap());
    }
}
