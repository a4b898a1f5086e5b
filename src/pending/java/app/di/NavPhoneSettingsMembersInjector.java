package app.di;

import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment;

/**
 * Sets only the injector map of a NavPhoneSettingsFragment, taken from the MainComponent kept at
 * construction.
 */
public final class NavPhoneSettingsMembersInjector implements y5.c_2 {
    public final MainComponent sessionHolder;

    public NavPhoneSettingsMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, NavPhoneSettingsFragment navPhoneSettingsFragment, int i) {
        this(appComponent2, mainComponent, navPhoneSettingsFragment);
    }

    private NavPhoneSettingsMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, NavPhoneSettingsFragment navPhoneSettingsFragment) {
        this.sessionHolder = mainComponent;
    }

    /**
     * A wrong argument type throws ClassCastException before the field is written.
     */
    @Override
    public final void a(Object obj) {
        ((NavPhoneSettingsFragment) obj).injectorMap = this.sessionHolder.createInjectorMap();
    }
}
