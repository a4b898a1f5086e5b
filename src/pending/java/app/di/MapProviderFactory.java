package app.di;

public final class MapProviderFactory implements j7.a_2 {
    public final MainComponent parentComponent;

    public MapProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    /**
     * Returns a new VipDescriptionFragmentFactory each call, bound to the held MainComponent's app
     * component and self reference.
     */
    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new VipDescriptionFragmentFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
