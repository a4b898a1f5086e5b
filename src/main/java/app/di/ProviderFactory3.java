/*
 * Each get returns a new SpecialMarksFactory made from the held MainComponent's appComponent and
 * selfReference fields.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderFactory3 implements Provider {

    public final MainComponent dataModule;

    public ProviderFactory3(MainComponent localSource) {
        super();
        this.dataModule = localSource;
    }

    @Override
    public final Object get() {
        return new SpecialMarksFactory(dataModule.appComponent, dataModule.selfReference, 0);
    }
}
