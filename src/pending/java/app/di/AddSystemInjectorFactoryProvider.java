package app.di;

import app.provider.Provider;

public final class AddSystemInjectorFactoryProvider implements Provider {
    public final ActivityComponent parent;

    public AddSystemInjectorFactoryProvider(ActivityComponent component) {

        this.parent = component;
    }

    /**
     * Each call builds a new factory from parent's appComponent and appSubcomponent as they are at
     * call time.
     */
    @Override
    public Object get() {
        return new AddSystemFragmentInjectorFactory(parent.appComponent,parent.appSubcomponent);
    }
}
