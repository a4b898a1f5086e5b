/*
 * Creates a PandoraSatelliteInjector for each PandoraSatelliteFragment and forwards both
 * components to it. ProviderPandoraSatellite builds a new instance of this factory on every get,
 * supplying the main component's appComponent and selfReference fields.
 */
package app.di;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_satellite.PandoraSatelliteFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class PandoraSatelliteFactory implements Factory {
    public final AppComponent2 component;
    public final MainComponent module;

    // The int argument only selects this overload.
    public PandoraSatelliteFactory(AppComponent2 appComponent, MainComponent mainComponent, int i) {
        this(appComponent, mainComponent);
    }

    private PandoraSatelliteFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.component = appComponent;
        this.module = mainComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        PandoraSatelliteFragment pandoraSatelliteFragment = (PandoraSatelliteFragment) o;
        // Guards against null, which the cast above lets through, by throwing
        // NullPointerException.
        Objects.requireNonNull(pandoraSatelliteFragment);
        return new PandoraSatelliteInjector(this.component, this.module, pandoraSatelliteFragment, 0);
    }
}
