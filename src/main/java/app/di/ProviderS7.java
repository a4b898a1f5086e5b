/*
 * Returns a new ReCallInjectorFactory on each get, built from the main component's appComponent
 * and selfReference fields; nothing is cached between calls.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderS7 implements Provider {
    public final MainComponent module;

    public ProviderS7(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override
    public Object get() {
        ReCallInjectorFactory reCallInjectorFactory = new ReCallInjectorFactory(this.module.appComponent, this.module.selfReference, 0);
        return reCallInjectorFactory;
    }
}
