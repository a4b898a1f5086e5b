/*
 * Each get returns a new LoginFragmentSubcomponentFactory from the MainComponent's appComponent
 * and selfReference; its constructor takes no trailing int.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderFactory5 implements Provider {

    public final MainComponent dataModule;

    public ProviderFactory5(MainComponent localSource) {
        super();
        this.dataModule = localSource;
    }

    @Override
    public final Object get() {
        return new LoginFragmentSubcomponentFactory(dataModule.appComponent, dataModule.selfReference);
    }
}
