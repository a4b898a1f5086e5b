/*
 * Gives a PandoraSatelliteFragment its android injector by asking the stored main component for an
 * injector map on each inject call. The app component and fragment passed to the constructor are
 * not kept.
 */
package app.di;

import ru.melritra.feature.profile.ui.services.pandora_satellite.PandoraSatelliteFragment;
import dagger.android.AndroidInjector;

public final class PandoraSatelliteInjector implements AndroidInjector {
    public final MainComponent module;

    // The int argument only selects this overload.
    public PandoraSatelliteInjector(AppComponent2 appComponent, MainComponent mainComponent, PandoraSatelliteFragment pandoraSatelliteFragment, int i) {
        this(appComponent, mainComponent, pandoraSatelliteFragment);
    }

    private PandoraSatelliteInjector(AppComponent2 appComponent, MainComponent mainComponent, PandoraSatelliteFragment pandoraSatelliteFragment) {
        this.module = mainComponent;
    }

    @Override
    public void inject(Object o) {
        // An object of any other class fails the cast with ClassCastException.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((PandoraSatelliteFragment) o), this.module.createInjectorMap());
    }
}
