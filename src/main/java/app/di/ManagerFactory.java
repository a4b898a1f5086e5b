/*
 * Makes one ResultInjector per app.history.HistoryFragment, forwarding all four components it
 * stores; it is the only factory here whose injector receives an AppSubcomponentImpl.
 */
package app.di;

import app.history.HistoryFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class ManagerFactory implements Factory {


    public final FragmentInjectorComponent configModule;

    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    public final AppSubcomponentImpl storageModule;

    /**
     * The int argument is ignored; this delegates to the private constructor, which stores the
     * four components.
     */
    public ManagerFactory(AppComponent2 appComponent, MainComponent dataModule, FragmentInjectorComponent configModule, AppSubcomponentImpl storageModule, int unused) {
        this(appComponent, dataModule, configModule, storageModule);
    }

    private ManagerFactory(AppComponent2 appComponent, MainComponent dataModule, FragmentInjectorComponent configModule, AppSubcomponentImpl storageModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
        this.configModule = configModule;
        this.storageModule = storageModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // A different HistoryFragment class, such as app.devicemap.HistoryFragment, would throw
        // ClassCastException; that one goes through RemoteConfigFactory.
        HistoryFragment historyFragment = (HistoryFragment) instance;
        // A null fragment throws NullPointerException.
        historyFragment.getClass();
        ResultInjector injector = new ResultInjector(appModule, dataModule, configModule, storageModule, historyFragment, 0);
        return injector;
    }
}
