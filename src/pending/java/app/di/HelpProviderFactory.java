package app.di;

public final class HelpProviderFactory implements j7.a_2 {
    public final MainComponent parentComponent;

    public HelpProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    /**
     * Returns a new HelpInjectorFactory each call, from the held MainComponent.
     */
    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new HelpInjectorFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
