package app.di;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment;
import app.inject.b_2;
import app.inject.c_2;

/**
 * Creates a new PasswordFragmentMembersInjector for each PasswordFragment from the app and main
 * components.
 */
public final class PasswordFactory implements b_2 {
    public final AppComponent component;
    public final MainComponent module;

    // The int argument only selects this overload.
    public PasswordFactory(AppComponent appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private PasswordFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public c_2 a(Object o) {
        PasswordFragment passwordFragment = (PasswordFragment) o;
        // Rejects null with NullPointerException; an argument of another type has already failed
        // at the cast.
        Objects.requireNonNull(passwordFragment);
        return new PasswordFragmentMembersInjector(this.component, this.module, passwordFragment, 0);
    }
}
