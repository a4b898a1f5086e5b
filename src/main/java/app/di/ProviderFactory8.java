/*
 * Each get returns a new Nav08TariffsInjectorFactory made from the held MainComponent's
 * appComponent and selfReference fields.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderFactory8 implements Provider {


    public final MainComponent dataModule;

    public ProviderFactory8(MainComponent localSource) {
        super();
        this.dataModule = localSource;
    }

    @Override
    public final Object get() {
        return new Nav08TariffsInjectorFactory(dataModule.appComponent, dataModule.selfReference, 0);
    }
}
