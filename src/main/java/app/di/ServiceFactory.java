/*
 * Makes one ServiceInjector per NavHeaterSettingsFragment, forwarding the three components it
 * stores; there the FragmentMapComponent supplies androidInjector and the AppComponent2 supplies
 * the LocalDataSource.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import app.brivanex.NavHeaterSettingsFragment;

public final class ServiceFactory implements Factory {


    public final MainComponent dataModule;

    public final FragmentMapComponent storageModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored; this forwards to the private constructor.
     */
    public ServiceFactory(AppComponent2 appComponent, MainComponent dataModule, FragmentMapComponent storageModule, int unused) {
        this(appComponent, dataModule, storageModule);
    }

    private ServiceFactory(AppComponent2 appComponent, MainComponent dataModule, FragmentMapComponent storageModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
        this.storageModule = storageModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        NavHeaterSettingsFragment fragment = (NavHeaterSettingsFragment) instance;
        // A null fragment throws NullPointerException here.
        fragment.getClass();
        return new ServiceInjector(appModule, dataModule, storageModule, fragment, 0);
    }
}
