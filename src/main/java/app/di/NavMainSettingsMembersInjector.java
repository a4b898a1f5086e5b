/*
 * Sets only the androidInjector field of a NavMainSettingsFragment, using the stored
 * MainComponent's injector map. No other dependencies are injected.
 */
package app.di;

import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment;

public final class NavMainSettingsMembersInjector implements dagger.android.AndroidInjector {
    public final MainComponent sessionHolder;

    public NavMainSettingsMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, NavMainSettingsFragment navMainSettingsFragment, int i) {
        this(appComponent2, mainComponent, navMainSettingsFragment);
    }

    private NavMainSettingsMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, NavMainSettingsFragment navMainSettingsFragment) {
        this.sessionHolder = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The map is requested from MainComponent on each call. An argument of another type throws
        // ClassCastException first.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((NavMainSettingsFragment) obj), this.sessionHolder.createInjectorMap());
    }
}
