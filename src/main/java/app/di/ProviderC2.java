/*
 * Supplies a new DeviceBrivanexFragmentSubcomponentFactory on each get, built from the main
 * component's appComponent and selfReference fields.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderC2 implements Provider {
    public final MainComponent module;

    public ProviderC2(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override
    public Object get() {
        // This call passes only the two components and no trailing int.
        DeviceBrivanexFragmentSubcomponentFactory deviceBrivanexFragmentSubcomponentFactory = new DeviceBrivanexFragmentSubcomponentFactory(this.module.appComponent, this.module.selfReference);
        return deviceBrivanexFragmentSubcomponentFactory;
    }
}
