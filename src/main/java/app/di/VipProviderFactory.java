/*
 * Each get returns a new VipInjectorFactory from the held MainComponent's appComponent and
 * selfReference, read when get runs.
 */
package app.di;

public final class VipProviderFactory implements javax.inject.Provider {
    public final MainComponent parentComponent;

    public VipProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new VipInjectorFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
