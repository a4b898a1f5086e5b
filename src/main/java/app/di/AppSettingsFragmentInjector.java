/*
 * Created by AppSettingsFragmentFactory.create; inject works on whatever fragment it is passed,
 * not the one the constructor received, and calls dataModule.createInjectorMap() again on each
 * inject.
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.app.AppSettingsFragment;

/**
 * Fills an AppSettingsFragment's androidInjector from dataModule; appComponent and the instance given
 * to the constructor are not retained.
 */
public final class AppSettingsFragmentInjector implements AndroidInjector {


    public final MainComponent dataModule;

    /**
     * The trailing int is ignored.
     */
    public AppSettingsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, AppSettingsFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private AppSettingsFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, AppSettingsFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void inject(Object instance) {
        // A non-AppSettingsFragment argument throws ClassCastException before dataModule is
        // touched.
        AppSettingsFragment fragment = (AppSettingsFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dataModule.createInjectorMap());
    }
}
