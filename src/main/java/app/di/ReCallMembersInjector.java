/*
 * Injects a ReCallFragment with only its androidInjector, sourced from the stored MainComponent's
 * injector map.
 */
package app.di;

import ru.melritra.feature.profile.ui.services.pandora_satellite.ReCallFragment;

public final class ReCallMembersInjector implements dagger.android.AndroidInjector {
    public final MainComponent sessionHolder;

    public ReCallMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, ReCallFragment reCallFragment, int i) {
        this(appComponent2, mainComponent, reCallFragment);
    }

    private ReCallMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, ReCallFragment reCallFragment) {
        this.sessionHolder = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The map is fetched from MainComponent on every call. Any argument that is not a
        // ReCallFragment throws ClassCastException first.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((ReCallFragment) obj), this.sessionHolder.createInjectorMap());
    }
}
