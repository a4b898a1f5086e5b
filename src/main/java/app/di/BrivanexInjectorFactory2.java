/*
 * For each create call, the argument is cast to NavBrivanexSettingsFragment and required to be
 * non-null. The result is a new FragmentMapComponent holding the stored AppComponent2, the
 * MainComponent and that fragment.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment;

/**
 * Produces a FragmentMapComponent as the members injector for each NavBrivanexSettingsFragment.
 */
public final class BrivanexInjectorFactory2 implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 parentComponent;
    public final MainComponent sessionHolder;

    public BrivanexInjectorFactory2(AppComponent2 appComponent2, MainComponent mainComponent, int i) {
        this(appComponent2, mainComponent);
    }

    private BrivanexInjectorFactory2(AppComponent2 appComponent2, MainComponent mainComponent) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        NavBrivanexSettingsFragment settingsFragmentI = (NavBrivanexSettingsFragment) obj;
        // The cast lets null through, so this check is what turns a null fragment into a
        // NullPointerException before FragmentMapComponent is constructed.
        Objects.requireNonNull(settingsFragmentI);
        return new FragmentMapComponent(this.parentComponent, this.sessionHolder, settingsFragmentI, 0);
    }
}
