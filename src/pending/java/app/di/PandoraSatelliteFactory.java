package app.di;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_satellite.PandoraSatelliteFragment;
import app.inject.b_2;
import app.inject.c_2;

/**
 * Creates a new PandoraSatelliteInjector per fragment; that injector keeps only the main
 * component, not the app component.
 */
public final class PandoraSatelliteFactory implements b_2 {
    public final AppComponent component;
    public final MainComponent module;

    // The int argument only selects this overload.
    public PandoraSatelliteFactory(AppComponent appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private PandoraSatelliteFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public c_2 a(Object o) {
        PandoraSatelliteFragment pandoraSatelliteFragment = (PandoraSatelliteFragment) o;
        // Rejects a null fragment with NullPointerException, since the cast above lets null
        // through.
        Objects.requireNonNull(pandoraSatelliteFragment);
        return new PandoraSatelliteInjector(this.component, this.module, pandoraSatelliteFragment, 0);
    }
}
