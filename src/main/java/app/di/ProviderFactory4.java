/*
 * Each get returns a new NavMainSettingsInjectorFactory made from the held MainComponent's
 * appComponent and selfReference fields.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderFactory4 implements Provider {


    public final MainComponent dataModule;

    public ProviderFactory4(MainComponent localSource) {
        super();
        this.dataModule = localSource;
    }

    @Override
    public final Object get() {
        return new NavMainSettingsInjectorFactory(dataModule.appComponent, dataModule.selfReference, 0);
    }
}
