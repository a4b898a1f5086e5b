package app.di;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08OfertaFragment;
import app.inject.b_2;
import app.inject.c_2;

/**
 * Creates a new Nav08OfertaMembersInjector for each Nav08OfertaFragment from the app and main
 * components.
 */
public final class Nav08OfertaFactory implements b_2 {
    public final AppComponent component;
    public final MainComponent module;

    // The int argument only selects this overload.
    public Nav08OfertaFactory(AppComponent appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private Nav08OfertaFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public c_2 a(Object o) {
        Nav08OfertaFragment nav08OfertaFragment = (Nav08OfertaFragment) o;
        // Null survives the cast, so this check is where a null fragment fails, with
        // NullPointerException.
        Objects.requireNonNull(nav08OfertaFragment);
        return new Nav08OfertaMembersInjector(this.component, this.module, nav08OfertaFragment, 0);
    }
}
