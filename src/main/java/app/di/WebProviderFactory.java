/*
 * Each get returns a new WebInjectorFactory from the held MainComponent's appComponent and
 * selfReference, read at call time.
 */
package app.di;

public final class WebProviderFactory implements javax.inject.Provider {
    public final MainComponent parentComponent;

    public WebProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new WebInjectorFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
