package app.di;

import app.control.ui.ControlFragment2;
import dagger.android.AndroidInjector;
import app.remoteconfig.RemoteConfig;

/**
 * Injects a ControlFragment2's androidInjector from navModule and its remoteConfig from appModule;
 * dataModule is accepted but not stored.
 */
public final class RemoteConfigInjector implements AndroidInjector {


    public final MainInjectorComponent navModule;

    public final AppComponent2 appModule;

    public RemoteConfigInjector(AppComponent2 appComponent, MainComponent dataModule, MainInjectorComponent navModule, ControlFragment2 instance, int unused) {
        this(appComponent, dataModule, navModule, instance);
    }

    private RemoteConfigInjector(AppComponent2 appComponent, MainComponent dataModule, MainInjectorComponent navModule, ControlFragment2 instance) {
        super();
        this.appModule = appComponent;
        this.navModule = navModule;
    }

    @Override
    public final void inject(Object instance) {
        ControlFragment2 fragment = (ControlFragment2) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, navModule.buildInjectorMap());
        // The provider's result is cast, so a non-RemoteConfig value throws ClassCastException
        // after androidInjector is set.
        fragment.remoteConfig = (RemoteConfig) appModule.remoteConfigProvider.get();
    }
}
