package app.di;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment;
import app.inject.b_2;
import app.inject.c_2;

/**
 * Creates a new SpecialMarksFragmentMembersInjector for each SpecialMarksFragment from the app and
 * main components.
 */
public final class SpecialMarksFactory implements b_2 {
    public final AppComponent component;
    public final MainComponent module;

    // The int argument only selects this overload.
    public SpecialMarksFactory(AppComponent appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private SpecialMarksFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public c_2 a(Object o) {
        SpecialMarksFragment specialMarksFragment = (SpecialMarksFragment) o;
        // Null passes the cast, so a null fragment is rejected here before an injector is built.
        Objects.requireNonNull(specialMarksFragment);
        return new SpecialMarksFragmentMembersInjector(this.component, this.module, specialMarksFragment, 0);
    }
}
