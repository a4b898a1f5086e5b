/*
 * Each get returns a new RoamingInjectorFactory from the held MainComponent's appComponent and
 * selfReference, read when get runs.
 */
package app.di;

public final class RoamingProviderFactory implements javax.inject.Provider {
    public final MainComponent parentComponent;

    public RoamingProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new RoamingInjectorFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
