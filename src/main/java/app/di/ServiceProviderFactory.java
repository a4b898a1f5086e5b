/*
 * Each get returns a new MessageServiceFactory built from the held AppComponent2's selfReference
 * field rather than the AppComponent2 itself.
 */
package app.di;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider {

    public final AppComponent2 appModule;

    public ServiceProviderFactory(AppComponent2 service) {
        super();
        this.appModule = service;
    }

    @Override
    public final Object get() {
        return new MessageServiceFactory(appModule.selfReference, 0);
    }
}
