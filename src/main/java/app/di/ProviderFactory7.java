/*
 * Each get returns a new SensorsInjectorFactory built from three fields of the held
 * SettingsSubcomponentImpl: appComponent, activityComponent and self.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderFactory7 implements Provider {

    public final SettingsSubcomponentImpl componentFactory;

    public ProviderFactory7(SettingsSubcomponentImpl componentFactory) {
        super();
        this.componentFactory = componentFactory;
    }

    @Override
    public final Object get() {
        return new SensorsInjectorFactory(componentFactory.appComponent, componentFactory.activityComponent, componentFactory.self, 0);
    }
}
