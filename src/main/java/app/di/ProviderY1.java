/*
 * Each get constructs a new DeviceDataSettingsFragmentFactory from the main component's
 * appComponent and selfReference fields, so repeated lookups yield distinct factory objects.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderY1 implements Provider {
    public final MainComponent module;

    public ProviderY1(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override
    public Object get() {
        DeviceDataSettingsFragmentFactory deviceDataSettingsFragmentFactory = new DeviceDataSettingsFragmentFactory(this.module.appComponent, this.module.selfReference, 0);
        return deviceDataSettingsFragmentFactory;
    }
}
