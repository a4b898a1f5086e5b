/*
 * Injects a HistoryFragment2 in a fixed order. The androidInjector comes from the
 * MainInjectorComponent's map, then a new GeocodeUseCase and a new TrackUseCase, each after a null
 * check on the AppComponent2 module, and finally remoteConfig from the AppComponent2 provider. A
 * failure at any step leaves earlier fields set and later ones unassigned.
 */
package app.di;

import app.devicemap.HistoryFragment2;
import app.remoteconfig.RemoteConfig;
import java.util.Objects;
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase;
import ru.melritra.common.domain.usecase.track.get.TrackUseCase;

public final class TrackMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent2 parentComponent;
    public final MainInjectorComponent trackHolder;

    public TrackMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, MainInjectorComponent mainInjectorComponent, HistoryFragment2 historyFragment2, int i) {
        this(appComponent2, mainComponent, mainInjectorComponent, historyFragment2);
    }

    private TrackMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, MainInjectorComponent mainInjectorComponent, HistoryFragment2 historyFragment2) {
        this.parentComponent = appComponent2;
        this.trackHolder = mainInjectorComponent;
    }

    @Override
    public final void inject(Object obj) {
        HistoryFragment2 controllerFragment = (HistoryFragment2) obj;
        // The map is built by trackHolder on every call, not taken from MainComponent.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(controllerFragment, this.trackHolder.buildInjectorMap());
        AppComponent2 appComponent2 = this.parentComponent;
        RestModule restModule = appComponent2.module;
        // A null module throws NullPointerException here, so neither use case nor remoteConfig
        // gets assigned.
        Objects.requireNonNull(restModule);
        controllerFragment.geoCodeUseCase = new GeocodeUseCase();
        RestModule restModule2 = appComponent2.module;
        Objects.requireNonNull(restModule2);
        controllerFragment.trackUseCase = new TrackUseCase();
        // The provider result is cast to RemoteConfig. Any other type throws ClassCastException
        // after both use cases are already set.
        controllerFragment.remoteConfig = (RemoteConfig) appComponent2.remoteConfigProvider.get();
    }
}
