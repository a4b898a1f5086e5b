/*
 * Sets only a WebFragment's androidInjector, taken from the stored MainComponent's injector map
 * every time inject runs.
 */
package app.di;

import ru.melritra.feature.settings.ui.help.WebFragment;

public final class WebMembersInjector implements dagger.android.AndroidInjector {
    public final MainComponent sessionHolder;

    public WebMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, WebFragment webFragment, int i) {
        this(appComponent2, mainComponent, webFragment);
    }

    private WebMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, WebFragment webFragment) {
        this.sessionHolder = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any non-WebFragment argument before anything is
        // set.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((WebFragment) obj), this.sessionHolder.createInjectorMap());
    }
}
