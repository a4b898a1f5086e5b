/*
 * Each get returns a new PandoraSatelliteFactory, which in turn creates PandoraSatelliteInjector
 * instances; the selfReference field is passed as its main component.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderPandoraSatellite implements Provider {
    public final MainComponent module;

    public ProviderPandoraSatellite(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override
    public Object get() {
        PandoraSatelliteFactory pandoraSatelliteFactory = new PandoraSatelliteFactory(this.module.appComponent, this.module.selfReference, 0);
        return pandoraSatelliteFactory;
    }
}
