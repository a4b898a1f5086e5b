/*
 * Every get builds a new StatusHolderFactory from the SettingsSubcomponentImpl's appComponent,
 * activityComponent and self, read at call time, so no instance is shared between calls.
 */
package app.di;

public final class RoutesProviderFactory implements javax.inject.Provider {
    public final SettingsSubcomponentImpl parentComponent;

    public RoutesProviderFactory(SettingsSubcomponentImpl settingsSubcomponentImpl) {
        this.parentComponent = settingsSubcomponentImpl;
    }

    @Override
    public final Object get() {
        SettingsSubcomponentImpl settingsSubcomponentImpl = this.parentComponent;
        return new StatusHolderFactory(settingsSubcomponentImpl.appComponent, settingsSubcomponentImpl.activityComponent, settingsSubcomponentImpl.self, 0);
    }
}
