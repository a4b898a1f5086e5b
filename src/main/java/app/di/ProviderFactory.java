/*
 * Supplies a new PasswordFactory on every get, built from the held MainComponent's appComponent
 * and selfReference fields.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    public final MainComponent dataModule;

    public ProviderFactory(MainComponent localSource) {
        super();
        this.dataModule = localSource;
    }

    @Override
    public final Object get() {
        return new PasswordFactory(dataModule.appComponent, dataModule.selfReference, 0);
    }
}
