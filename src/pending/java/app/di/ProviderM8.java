package app.di;

import j7.a_2;

public final class ProviderM8 implements a_2 {
    public final MainComponent module;

    public ProviderM8(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override
    public Object get() {
        // Each get builds a new SputnikInjectorFactory; nothing is cached here.
        SputnikInjectorFactory sputnikInjectorFactory = new SputnikInjectorFactory(this.module.appComponent, this.module.selfReference, 0);
        return sputnikInjectorFactory;
    }
}
