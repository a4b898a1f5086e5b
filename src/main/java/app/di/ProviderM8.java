/*
 * Each get builds a new SputnikInjectorFactory from the main component's appComponent and
 * selfReference fields, so callers never share a factory instance.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderM8 implements Provider {
    public final MainComponent module;

    public ProviderM8(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override
    public Object get() {
        SputnikInjectorFactory sputnikInjectorFactory = new SputnikInjectorFactory(this.module.appComponent, this.module.selfReference, 0);
        return sputnikInjectorFactory;
    }
}
