package app.di;

import ru.melritra.feature.profile.ui.services.pandora_satellite.PandoraSatelliteFragment;
import app.inject.c_2;

/**
 * Injects PandoraSatelliteFragment with the main component's android injector; the other
 * constructor arguments are not stored.
 */
public final class PandoraSatelliteInjector implements c_2 {
    public final MainComponent module;

    // The int argument only selects this overload.
    public PandoraSatelliteInjector(AppComponent appComponent, MainComponent mainComponent, PandoraSatelliteFragment pandoraSatelliteFragment, int i) {
        this(appComponent, mainComponent, pandoraSatelliteFragment);
    }

    private PandoraSatelliteInjector(AppComponent appComponent, MainComponent mainComponent, PandoraSatelliteFragment pandoraSatelliteFragment) {
        this.module = mainComponent;
    }

    /**
     * A null argument throws NullPointerException on the field assignment; an argument of another
     * type throws ClassCastException.
     */
    @Override
    public void a(Object o) {
        ((PandoraSatelliteFragment) o).androidInjector = this.module.androidInjector();
    }
}
