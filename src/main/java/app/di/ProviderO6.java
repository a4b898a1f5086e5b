/*
 * Creates a new CoreFragmentFactory on each get from the screen component's appComponent,
 * activityComponent and selfReference fields. The fields are read when get is called, not at
 * construction.
 */
package app.di;

import javax.inject.Provider;

public final class ProviderO6 implements Provider {
    public final MainInjectorComponent screenModule;

    public ProviderO6(MainInjectorComponent mainInjectorComponent) {
        this.screenModule = mainInjectorComponent;
    }

    @Override
    public Object get() {
        CoreFragmentFactory coreFragmentFactory = new CoreFragmentFactory(this.screenModule.appComponent, this.screenModule.activityComponent, this.screenModule.selfReference, 0);
        return coreFragmentFactory;
    }
}
