package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.SputnikActiveSubscribeFragment;

/**
 * Sets a SputnikActiveSubscribeFragment's injectorMap from dataModule; appComponent and the
 * instance passed to the constructor are not stored.
 */
public final class SputnikSubscribeFragmentInjector implements MembersInjector {


    public final MainComponent dataSource;

    /**
     * The trailing int is ignored; it only selects this public overload.
     */
    public SputnikSubscribeFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, SputnikActiveSubscribeFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private SputnikSubscribeFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, SputnikActiveSubscribeFragment instance) {
        super();
        this.dataSource = dataModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        SputnikActiveSubscribeFragment subscribeFragment = (SputnikActiveSubscribeFragment) instance;
        subscribeFragment.injectorMap = dataSource.createInjectorMap();
    }
}
