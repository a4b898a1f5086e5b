/*
 * Makes one RemoteConfigInjector2 per app.devicemap.HistoryFragment, forwarding its three stored
 * components; ManagerFactory covers the app.history.HistoryFragment class of the same simple name,
 * so handing either factory the other class throws ClassCastException.
 */
package app.di;

import app.devicemap.HistoryFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class RemoteConfigFactory implements Factory {


    public final FragmentInjectorComponent configModule;

    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored; the private constructor stores the three components.
     */
    public RemoteConfigFactory(AppComponent2 appComponent, MainComponent dataModule, FragmentInjectorComponent configModule, int unused) {
        this(appComponent, dataModule, configModule);
    }

    private RemoteConfigFactory(AppComponent2 appComponent, MainComponent dataModule, FragmentInjectorComponent configModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
        this.configModule = configModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        HistoryFragment fragment = (HistoryFragment) instance;
        // A null fragment throws NullPointerException here.
        fragment.getClass();
        return new RemoteConfigInjector2(appModule, dataModule, configModule, fragment, 0);
    }
}
