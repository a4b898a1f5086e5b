package app.di;

import app.inject.MembersInjector;
import app.brivanex.NavHeaterSettingsFragment;
import ru.melritra.common.data.source.local.LocalDataSource;

/**
 * Sets a NavHeaterSettingsFragment's injectorMap from storageModule and its localDataSource from
 * appModule; dataModule and the instance argument are dropped.
 */
public final class ServiceInjector implements MembersInjector {


    public final FragmentMapComponent storageModule;

    public final AppComponent2 appModule;

    public ServiceInjector(AppComponent2 appComponent, MainComponent dataModule, FragmentMapComponent storageModule, NavHeaterSettingsFragment instance, int unused) {
        this(appComponent, dataModule, storageModule, instance);
    }

    private ServiceInjector(AppComponent2 appComponent, MainComponent dataModule, FragmentMapComponent storageModule, NavHeaterSettingsFragment instance) {
        super();
        this.appModule = appComponent;
        this.storageModule = storageModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        NavHeaterSettingsFragment fragmentHeater = (NavHeaterSettingsFragment) instance;
        fragmentHeater.injectorMap = storageModule.buildFragmentMap();
        // Casting the provider's result; a wrong type throws ClassCastException after injectorMap
        // is already set.
        fragmentHeater.localDataSource = (LocalDataSource) appModule.localDataSourceProvider.get();
    }
}
