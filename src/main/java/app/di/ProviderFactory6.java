/*
 * Each get returns a new NavPhoneSettingsInjectorFactory made from the held MainComponent's
 * appComponent and selfReference fields.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderFactory6 implements Provider {
    public final MainComponent dataModule;

    public ProviderFactory6(MainComponent localSource) {
        super();
        this.dataModule = localSource;
    }
    @Override
    public final Object get() {
        return new NavPhoneSettingsInjectorFactory(dataModule.appComponent, dataModule.selfReference, 0);
    }
}
