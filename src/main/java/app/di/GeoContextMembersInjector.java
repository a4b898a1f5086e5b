/*
 * Fills an AutostartSettingsFragment in two steps. The androidInjector comes from the
 * SettingsSubcomponentImpl's buildInjectorMap, then localDataSource comes from the AppComponent2
 * provider. Because of this order, a failing provider still leaves androidInjector assigned.
 */
package app.di;

import autostart.ui.AutostartSettingsFragment;
import ru.melritra.common.data.source.local.LocalDataSource;

public final class GeoContextMembersInjector implements dagger.android.AndroidInjector {
    public final SettingsSubcomponentImpl configHolder;
    public final AppComponent2 parentComponent;

    public GeoContextMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, SettingsSubcomponentImpl settingsSubcomponentImpl, AutostartSettingsFragment autostartSettingsFragment, int i) {
        this(appComponent2, mainComponent, settingsSubcomponentImpl, autostartSettingsFragment);
    }

    private GeoContextMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, SettingsSubcomponentImpl settingsSubcomponentImpl, AutostartSettingsFragment autostartSettingsFragment) {
        this.parentComponent = appComponent2;
        this.configHolder = settingsSubcomponentImpl;
    }

    @Override
    public final void inject(Object obj) {
        AutostartSettingsFragment autostartSettingsFragment = (AutostartSettingsFragment) obj;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(autostartSettingsFragment, this.configHolder.buildInjectorMap());
        // The provider result is cast to LocalDataSource, so a value of another type throws
        // ClassCastException. get runs once per inject call.
        autostartSettingsFragment.localDataSource = (LocalDataSource) this.parentComponent.localDataSourceProvider.get();
    }
}
