/*
 * Injects a NavPhoneSettingsFragment with nothing but its androidInjector, built from the stored
 * MainComponent's injector map.
 */
package app.di;

import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment;

public final class NavPhoneSettingsMembersInjector implements dagger.android.AndroidInjector {
    public final MainComponent sessionHolder;

    public NavPhoneSettingsMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, NavPhoneSettingsFragment navPhoneSettingsFragment, int i) {
        this(appComponent2, mainComponent, navPhoneSettingsFragment);
    }

    private NavPhoneSettingsMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, NavPhoneSettingsFragment navPhoneSettingsFragment) {
        this.sessionHolder = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // createInjectorMap is invoked afresh on each inject. A wrong argument type throws
        // ClassCastException before the fragment is touched.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((NavPhoneSettingsFragment) obj), this.sessionHolder.createInjectorMap());
    }
}
