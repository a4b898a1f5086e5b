package app.di;

import dagger.android.AndroidInjector;
import app.brivanex.NavHeaterSettingsFragment;
import ru.melritra.common.data.source.local.LocalDataSource;

/**
 * Sets a NavHeaterSettingsFragment's androidInjector from storageModule and its localDataSource from
 * appModule; dataModule and the instance argument are dropped.
 */
public final class ServiceInjector implements AndroidInjector {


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
    public final void inject(Object instance) {
        NavHeaterSettingsFragment fragmentHeater = (NavHeaterSettingsFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragmentHeater, storageModule.buildFragmentMap());
        // Casting the provider's result; a wrong type throws ClassCastException after androidInjector
        // is already set.
        fragmentHeater.setLocalDataSource((LocalDataSource) appModule.localDataSourceProvider.get());
    }
}
