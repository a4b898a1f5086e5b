/*
 * Creates a RemoteConfigInjector for each ControlFragment2, forwarding all three components it
 * stores; unlike the two-component factories it also carries a MainInjectorComponent, which that
 * injector uses as its androidInjector source.
 */
package app.di;

import app.control.ui.ControlFragment2;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class CoreFragmentFactory implements Factory {


    public final MainInjectorComponent navModule;

    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored; the private constructor stores the components.
     */
    public CoreFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, MainInjectorComponent navModule, int unused) {
        this(appComponent, dataModule, navModule);
    }

    private CoreFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, MainInjectorComponent navModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
        this.navModule = navModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ControlFragment2 fragment = (ControlFragment2) instance;
        // A null fragment throws NullPointerException here.
        fragment.getClass();
        return new RemoteConfigInjector(appModule, dataModule, navModule, fragment, 0);
    }
}
