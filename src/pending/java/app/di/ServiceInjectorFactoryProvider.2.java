package app.di;

import app.provider.Provider;

public final class ServiceInjectorFactoryProvider implements Provider {
    public final ServiceInjectorComponent parent;

    public ServiceInjectorFactoryProvider(ServiceInjectorComponent component) {

        this.parent = component;
    }

    /**
     * Each call builds a new factory from the three parent components as they are at call time.
     */
    @Override
    public Object get() {
        return new ServiceInjectorFactory(parent.appComponent,parent.activityComponent,parent.subComponent);
    }
}
