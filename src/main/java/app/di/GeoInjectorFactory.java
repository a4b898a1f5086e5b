/*
 * Creates GeoContextMembersInjector instances for AutostartSettingsFragment, handing over the
 * AppComponent2, MainComponent and SettingsSubcomponentImpl it holds.
 * ServiceComponentProviderFactory builds one of these factories per get call.
 */
package app.di;

import autostart.ui.AutostartSettingsFragment;
import java.util.Objects;

public final class GeoInjectorFactory implements dagger.android.AndroidInjector.Factory {
    /**
     * Passed on as the source of the fragment's injector map.
     */
    public final SettingsSubcomponentImpl configHolder;
    public final AppComponent2 parentComponent;
    public final MainComponent sessionHolder;

    public GeoInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, SettingsSubcomponentImpl settingsSubcomponentImpl, int i) {
        this(appComponent2, mainComponent, settingsSubcomponentImpl);
    }

    private GeoInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, SettingsSubcomponentImpl settingsSubcomponentImpl) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
        this.configHolder = settingsSubcomponentImpl;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        AutostartSettingsFragment contextI = (AutostartSettingsFragment) obj;
        // Null throws NullPointerException here. A mismatched type has already failed the cast.
        Objects.requireNonNull(contextI);
        return new GeoContextMembersInjector(this.parentComponent, this.sessionHolder, this.configHolder, contextI, 0);
    }
}
