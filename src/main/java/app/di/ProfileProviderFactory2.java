package app.di;

public final class ProfileProviderFactory2 implements javax.inject.Provider {
    public final MainComponent parentComponent;

    public ProfileProviderFactory2(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    /**
     * Returns a new Nav08OfertaFactory each call, tied to the held MainComponent's app
     * component and self reference.
     */
    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new Nav08OfertaFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
