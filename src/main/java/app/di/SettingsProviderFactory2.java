/*
 * Returns a fresh NavTrackingSettingsFragmentInjectorFactory on every get, built from the held
 * MainComponent's appComponent and selfReference at the moment of the call.
 */
package app.di;

public final class SettingsProviderFactory2 implements javax.inject.Provider {
    public final MainComponent parentComponent;

    public SettingsProviderFactory2(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new NavTrackingSettingsFragmentInjectorFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
