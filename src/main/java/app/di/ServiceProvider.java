/*
 * Each get builds a new RegisterInjectorFactory from mainComponent's appComponent and
 * selfReference; nothing is cached between calls.
 */
package app.di;

public final class ServiceProvider implements javax.inject.Provider {
    public final MainComponent mainComponent;

    @Override
    public final Object get() {
        return new RegisterInjectorFactory(this.mainComponent.appComponent, this.mainComponent.selfReference, 0);
    }

    public ServiceProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }
}
