/*
 * Returns a new DevicesInjectorFactory on each get, built from the parent MainComponent's
 * appComponent and selfReference fields.
 */
package app.di;

import javax.inject.Provider;

public final class DevicesInjectorFactoryProvider implements Provider {
    public final MainComponent parent;

    public DevicesInjectorFactoryProvider(MainComponent component) {

        this.parent = component;
    }

    @Override
    public Object get() {
        return new DevicesInjectorFactory(parent.appComponent,parent.selfReference, 0);
    }
}
