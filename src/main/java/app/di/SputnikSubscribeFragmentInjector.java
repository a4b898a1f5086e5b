/*
 * Keeps only the MainComponent and, on each inject, asks it for createInjectorMap() and passes the
 * result to the dagger.android setter together with the fragment given to inject, not the one
 * given to the constructor.
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.SputnikActiveSubscribeFragment;

/**
 * Sets a SputnikActiveSubscribeFragment's androidInjector from dataModule; appComponent and the
 * instance passed to the constructor are not stored.
 */
public final class SputnikSubscribeFragmentInjector implements AndroidInjector {


    /**
     * Holds the dataModule constructor argument.
     */
    public final MainComponent dataSource;

    /**
     * The trailing int is ignored.
     */
    public SputnikSubscribeFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, SputnikActiveSubscribeFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private SputnikSubscribeFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, SputnikActiveSubscribeFragment instance) {
        super();
        this.dataSource = dataModule;
    }

    @Override
    public final void inject(Object instance) {
        // A wrong type throws ClassCastException before dataSource is used.
        SputnikActiveSubscribeFragment subscribeFragment = (SputnikActiveSubscribeFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(subscribeFragment, dataSource.createInjectorMap());
    }
}
