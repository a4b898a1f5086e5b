package app.di;

import app.provider.Provider;

public final class DevicesInjectorFactoryProvider implements Provider {
    public final ActivityComponent parent;

    public DevicesInjectorFactoryProvider(ActivityComponent component) {

        this.parent = component;
    }

    /**
     * Each call builds a new factory from parent's appComponent and appSubcomponent as they are at
     * call time.
     */
    @Override
    public Object get() {
        return new DevicesInjectorFactory(parent.appComponent,parent.appSubcomponent);
    }
}
