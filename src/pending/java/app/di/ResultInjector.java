package app.di;

import app.history.HistoryFragment;
import app.inject.MembersInjector;

/**
 * For app.history.HistoryFragment; only storageModule is kept and it alone supplies injectorMap.
 */
public final class ResultInjector implements MembersInjector {

    public final AppSubcomponentImpl storageModule;

    /**
     * appComponent, dataModule and configModule are accepted but not stored; the int is ignored.
     */
    public ResultInjector(AppComponent2 appComponent, MainComponent dataModule, FragmentInjectorComponent configModule, AppSubcomponentImpl storageModule, HistoryFragment instance, int unused) {
        this(appComponent, dataModule, configModule, storageModule, instance);
    }

    private ResultInjector(AppComponent2 appComponent, MainComponent dataModule, FragmentInjectorComponent configModule, AppSubcomponentImpl storageModule, HistoryFragment instance) {
        super();
        this.storageModule = storageModule;
    }


    @Override
    public final void injectMembers(Object instance) {
        HistoryFragment historyFragment = (HistoryFragment) instance;
        historyFragment.injectorMap = storageModule.buildInjectorMap();
    }
}
