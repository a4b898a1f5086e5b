/*
 * Returns a new SpecialMarksFragmentMembersInjector for each SpecialMarksFragment given to create,
 * together with the app and main components stored at construction.
 */
package app.di;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class SpecialMarksFactory implements Factory {
    public final AppComponent2 component;
    /**
     * Forwarded to every injector that create returns.
     */
    public final MainComponent module;

    // The int argument only selects this overload.
    public SpecialMarksFactory(AppComponent2 appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private SpecialMarksFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        SpecialMarksFragment specialMarksFragment = (SpecialMarksFragment) o;
        // Casting null succeeds, so this is where a null fragment fails with NullPointerException,
        // before any injector exists.
        Objects.requireNonNull(specialMarksFragment);
        return new SpecialMarksFragmentMembersInjector(this.component, this.module, specialMarksFragment, 0);
    }
}
