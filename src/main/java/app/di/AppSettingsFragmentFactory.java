/*
 * Makes one AppSettingsFragmentInjector per AppSettingsFragment, handing on the AppComponent2 and
 * MainComponent it was built with; the fragment itself is only cast and null-checked here.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.app.AppSettingsFragment;

public final class AppSettingsFragmentFactory implements Factory {


    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored; this only forwards to the private constructor.
     */
    public AppSettingsFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, int unused) {
        this(appComponent, dataModule);
    }

    private AppSettingsFragmentFactory(AppComponent2 appComponent, MainComponent dataModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        AppSettingsFragment fragment = (AppSettingsFragment) instance;
        fragment.getClass();
        return new AppSettingsFragmentInjector(appModule, dataModule, fragment, 0);
    }
}
