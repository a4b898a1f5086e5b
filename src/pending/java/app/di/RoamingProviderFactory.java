package app.di;

public final class RoamingProviderFactory implements j7.a_2 {
    public final MainComponent parentComponent;

    public RoamingProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    /**
     * Returns a new RoamingInjectorFactory each call, bound to the held MainComponent's app
     * component and self reference.
     */
    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new RoamingInjectorFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
