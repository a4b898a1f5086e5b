/*
 * Supplies a new DeviceDataSubcomponentFactory on each get, passing the screen component's
 * appComponent, activityComponent and selfReference fields.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderC7 implements Provider {
    public final MainInjectorComponent screenModule;

    public ProviderC7(MainInjectorComponent mainInjectorComponent) {
        this.screenModule = mainInjectorComponent;
    }

    @Override
    public Object get() {
        // The fields are read when get runs, so the factory receives the values they hold at that
        // moment.
        DeviceDataSubcomponentFactory deviceDataSubcomponentFactory = new DeviceDataSubcomponentFactory(this.screenModule.appComponent, this.screenModule.activityComponent, this.screenModule.selfReference);
        return deviceDataSubcomponentFactory;
    }
}
