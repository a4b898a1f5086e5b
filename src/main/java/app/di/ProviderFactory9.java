/*
 * Each get returns a new NavCoordinatesFragmentFactory, passing the held MainComponent's
 * appComponent and selfReference as its two components.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderFactory9 implements Provider {
    public final MainComponent dataModule;

    public ProviderFactory9(MainComponent localSource) {
        super();
        this.dataModule = localSource;
    }
    @Override
    public final Object get() {
        return new NavCoordinatesFragmentFactory(dataModule.appComponent, dataModule.selfReference, 0);
    }
}
