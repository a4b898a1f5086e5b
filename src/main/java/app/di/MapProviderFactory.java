/*
 * Returns a new VipDescriptionFragmentFactory on every get, built from the held MainComponent's
 * appComponent and selfReference, with nothing cached between calls.
 */
package app.di;

public final class MapProviderFactory implements javax.inject.Provider {
    public final MainComponent parentComponent;

    public MapProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new VipDescriptionFragmentFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
