/*
 * Returns a new RulesSettingsFragmentFactory on every get, built from the held MainComponent's
 * appComponent and selfReference, with no caching between calls.
 */
package app.di;

public final class VehicleProviderFactory implements javax.inject.Provider {
    public final MainComponent parentComponent;

    public VehicleProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new RulesSettingsFragmentFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
