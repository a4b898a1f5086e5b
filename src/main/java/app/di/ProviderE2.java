/*
 * Each get returns a new DeviceSensorsSettingsFragmentInjectorFactory built from the main
 * component's appComponent and selfReference fields.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderE2 implements Provider {
    public final MainComponent module;

    public ProviderE2(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override
    public Object get() {
        // No instance is cached, so two calls give two distinct factories.
        DeviceSensorsSettingsFragmentInjectorFactory deviceSensorsSettingsFragmentInjectorFactory = new DeviceSensorsSettingsFragmentInjectorFactory(this.module.appComponent, this.module.selfReference, 0);
        return deviceSensorsSettingsFragmentInjectorFactory;
    }
}
