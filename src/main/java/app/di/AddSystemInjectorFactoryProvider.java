/*
 * Supplies a fresh AddSystemFragmentInjectorFactory on each get call, built from the parent
 * MainComponent's appComponent and selfReference fields.
 */
package app.di;

import javax.inject.Provider;

public final class AddSystemInjectorFactoryProvider implements Provider {
    public final MainComponent parent;

    public AddSystemInjectorFactoryProvider(MainComponent component) {

        this.parent = component;
    }

    @Override
    public Object get() {
        return new AddSystemFragmentInjectorFactory(parent.appComponent,parent.selfReference, 0);
    }
}
