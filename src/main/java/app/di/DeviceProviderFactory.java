/*
 * On every get, builds a new GeoInjectorFactoryTwo from the SettingsSubcomponentImpl's
 * appComponent, activityComponent and self. In this scope, AutostartStopFragment injection
 * therefore goes through AutostartStopFragmentInjector.
 */
package app.di;

public final class DeviceProviderFactory implements javax.inject.Provider {
    public final SettingsSubcomponentImpl parentComponent;

    public DeviceProviderFactory(SettingsSubcomponentImpl settingsSubcomponentImpl) {
        this.parentComponent = settingsSubcomponentImpl;
    }

    @Override
    public final Object get() {
        SettingsSubcomponentImpl settingsSubcomponentImpl = this.parentComponent;
        return new GeoInjectorFactoryTwo(settingsSubcomponentImpl.appComponent, settingsSubcomponentImpl.activityComponent, settingsSubcomponentImpl.self, 0);
    }
}
