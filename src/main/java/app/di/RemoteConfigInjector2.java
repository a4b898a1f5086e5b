package app.di;

import app.devicemap.HistoryFragment;
import dagger.android.AndroidInjector;
import app.remoteconfig.RemoteConfig;

/**
 * For app.devicemap.HistoryFragment: androidInjector comes from configModule, remoteConfig from
 * appModule; dataModule is accepted but not kept.
 */
public final class RemoteConfigInjector2 implements AndroidInjector {


    public final FragmentInjectorComponent configModule;

    public final AppComponent2 appModule;

    public RemoteConfigInjector2(AppComponent2 appComponent, MainComponent dataModule, FragmentInjectorComponent configModule, HistoryFragment instance, int unused) {
        this(appComponent, dataModule, configModule, instance);
    }

    private RemoteConfigInjector2(AppComponent2 appComponent, MainComponent dataModule, FragmentInjectorComponent configModule, HistoryFragment instance) {
        super();
        this.appModule = appComponent;
        this.configModule = configModule;
    }

    @Override
    public final void inject(Object instance) {
        HistoryFragment fragment = (HistoryFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, configModule.createInjectorMap());
        // Runs after androidInjector is set, so a failing provider leaves the fragment half injected.
        fragment.setRemoteConfig((RemoteConfig) appModule.remoteConfigProvider.get());
    }
}
