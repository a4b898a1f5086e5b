/*
 * Produces a new NavPhoneSettingsMembersInjector for every NavPhoneSettingsFragment given to
 * create, forwarding the AppComponent2 and MainComponent held since construction.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment;

public final class NavPhoneSettingsInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 parentComponent;
    public final MainComponent sessionHolder;

    public NavPhoneSettingsInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, int i) {
        this(appComponent2, mainComponent);
    }

    private NavPhoneSettingsInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        NavPhoneSettingsFragment settingsFragmentI = (NavPhoneSettingsFragment) obj;
        // Null fails here with NullPointerException, since casting null never throws. A
        // non-matching type has already thrown ClassCastException.
        Objects.requireNonNull(settingsFragmentI);
        return new NavPhoneSettingsMembersInjector(this.parentComponent, this.sessionHolder, settingsFragmentI, 0);
    }
}
