/*
 * Each get returns a new GeoInjectorFactory from the SettingsSubcomponentImpl's appComponent,
 * activityComponent and self, which makes AutostartSettingsFragment injection in this scope go
 * through GeoContextMembersInjector.
 */
package app.di;

public final class ServiceComponentProviderFactory implements javax.inject.Provider {
    public final SettingsSubcomponentImpl parentComponent;

    public ServiceComponentProviderFactory(SettingsSubcomponentImpl settingsSubcomponentImpl) {
        this.parentComponent = settingsSubcomponentImpl;
    }

    @Override
    public final Object get() {
        SettingsSubcomponentImpl settingsSubcomponentImpl = this.parentComponent;
        return new GeoInjectorFactory(settingsSubcomponentImpl.appComponent, settingsSubcomponentImpl.activityComponent, settingsSubcomponentImpl.self, 0);
    }
}
