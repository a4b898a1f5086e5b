/*
 * Supplies a new ServiceInjectorFactory on each get call, built from the parent component's app
 * component, activity component and self reference.
 */
package app.di;

import javax.inject.Provider;

public final class ServiceInjectorFactoryProvider implements Provider {
    public final FragmentMapComponent parent;

    public ServiceInjectorFactoryProvider(FragmentMapComponent component) {

        this.parent = component;
    }

    @Override
    public Object get() {
        return new ServiceInjectorFactory(parent.appComponent, parent.activityComponent, parent.self, 0);
    }
}
