/*
 * Built by ManagerFactory.create; inject reads storageModule.buildInjectorMap() on every call and
 * ignores the fragment given at construction, acting only on the one passed to inject.
 */
package app.di;

import app.history.HistoryFragment;
import dagger.android.AndroidInjector;

/**
 * For app.history.HistoryFragment; only storageModule is kept and it alone supplies androidInjector.
 */
public final class ResultInjector implements AndroidInjector {

    public final AppSubcomponentImpl storageModule;

    /**
     * The int argument is ignored along with appComponent, dataModule and configModule.
     */
    public ResultInjector(AppComponent2 appComponent, MainComponent dataModule, FragmentInjectorComponent configModule, AppSubcomponentImpl storageModule, HistoryFragment instance, int unused) {
        this(appComponent, dataModule, configModule, storageModule, instance);
    }

    private ResultInjector(AppComponent2 appComponent, MainComponent dataModule, FragmentInjectorComponent configModule, AppSubcomponentImpl storageModule, HistoryFragment instance) {
        super();
        this.storageModule = storageModule;
    }


    @Override
    public final void inject(Object instance) {
        // Any other type, including app.devicemap.HistoryFragment, throws ClassCastException.
        HistoryFragment historyFragment = (HistoryFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(historyFragment, storageModule.buildInjectorMap());
    }
}
