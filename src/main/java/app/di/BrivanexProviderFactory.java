/*
 * Each get returns a new SecondaryLocalDataSourceInjectorFactory built from the
 * SettingsSubcomponentImpl's appComponent, activityComponent and self fields, read when get runs
 * rather than at construction.
 */
package app.di;

public final class BrivanexProviderFactory implements javax.inject.Provider {
    public final SettingsSubcomponentImpl parentComponent;

    public BrivanexProviderFactory(SettingsSubcomponentImpl settingsSubcomponentImpl) {
        this.parentComponent = settingsSubcomponentImpl;
    }

    @Override
    public final Object get() {
        SettingsSubcomponentImpl settingsSubcomponentImpl = this.parentComponent;
        return new SecondaryLocalDataSourceInjectorFactory(settingsSubcomponentImpl.appComponent, settingsSubcomponentImpl.activityComponent, settingsSubcomponentImpl.self, 0);
    }
}
