/*
 * Each get builds a new ControllerInjectorFactory from the SettingsSubcomponentImpl's
 * appComponent, activityComponent and self, read when get runs rather than at construction.
 */
package app.di;

public final class TrackProviderFactory implements javax.inject.Provider {
    public final SettingsSubcomponentImpl parentComponent;

    public TrackProviderFactory(SettingsSubcomponentImpl settingsSubcomponentImpl) {
        this.parentComponent = settingsSubcomponentImpl;
    }

    @Override
    public final Object get() {
        SettingsSubcomponentImpl settingsSubcomponentImpl = this.parentComponent;
        return new ControllerInjectorFactory(settingsSubcomponentImpl.appComponent, settingsSubcomponentImpl.activityComponent, settingsSubcomponentImpl.self, 0);
    }
}
