package app.di;

public final class ProfileProviderFactory2 implements j7.a_2 {
    public final MainComponent parentComponent;

    public ProfileProviderFactory2(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    /**
     * Returns a new MainFragmentInjectorFactory each call, tied to the held MainComponent's app
     * component and self reference.
     */
    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new MainFragmentInjectorFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
