/*
 * Each get returns a new HelpInjectorFactory bound to the held MainComponent's appComponent and
 * selfReference, read when get runs.
 */
package app.di;

public final class HelpProviderFactory implements javax.inject.Provider {
    public final MainComponent parentComponent;

    public HelpProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new HelpInjectorFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
