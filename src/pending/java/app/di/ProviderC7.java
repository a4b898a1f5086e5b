package app.di;

import j7.a_2;

public final class ProviderC7 implements a_2 {
    public final MainInjectorComponent screenModule;

    public ProviderC7(MainInjectorComponent mainInjectorComponent) {
        this.screenModule = mainInjectorComponent;
    }

    @Override
    public Object get() {
        // Takes all three arguments from the injector component, in app, activity, self order; a
        // new factory is built on each call.
        DeviceDataSubcomponentFactory deviceDataSubcomponentFactory = new DeviceDataSubcomponentFactory(this.screenModule.appComponent, this.screenModule.activityComponent, this.screenModule.self, 0);
        return deviceDataSubcomponentFactory;
    }
}
