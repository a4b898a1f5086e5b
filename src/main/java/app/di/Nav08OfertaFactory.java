/*
 * Creates a Nav08OfertaMembersInjector for each Nav08OfertaFragment, passing it the fragment and
 * both components captured at construction.
 */
package app.di;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08OfertaFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class Nav08OfertaFactory implements Factory {
    public final AppComponent2 component;
    /**
     * The main component is kept next to the app component so that each created injector receives
     * both.
     */
    public final MainComponent module;

    // The int argument only selects this overload.
    public Nav08OfertaFactory(AppComponent2 appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private Nav08OfertaFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        Nav08OfertaFragment nav08OfertaFragment = (Nav08OfertaFragment) o;
        // Casting null succeeds, so a null fragment throws NullPointerException here instead of
        // reaching the injector.
        Objects.requireNonNull(nav08OfertaFragment);
        return new Nav08OfertaMembersInjector(this.component, this.module, nav08OfertaFragment, 0);
    }
}
