/*
 * Each get returns a new NavSettingsInjectorFactory made from the held MainComponent's
 * appComponent and selfReference fields.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderFactory2 implements Provider {


    public final MainComponent dataModule;

    public ProviderFactory2(MainComponent localSource) {
        super();
        this.dataModule = localSource;
    }

    @Override
    public final Object get() {
        return new NavSettingsInjectorFactory(dataModule.appComponent, dataModule.selfReference, 0);
    }
}
