/*
 * Sets a Nav08ActiveSubscribeFragment's android injector from the main component's injector map,
 * which is built fresh on each inject call. The app component and fragment given to the
 * constructor are discarded.
 */
package app.di;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08ActiveSubscribeFragment;
import dagger.android.AndroidInjector;

public final class Nav08ActiveSubscribeInjector implements AndroidInjector {
    public final MainComponent module;

    // The int argument only selects this overload.
    public Nav08ActiveSubscribeInjector(AppComponent2 appComponent, MainComponent mainComponent, Nav08ActiveSubscribeFragment nav08ActiveSubscribeFragment, int i) {
        this(appComponent, mainComponent, nav08ActiveSubscribeFragment);
    }

    private Nav08ActiveSubscribeInjector(AppComponent2 appComponent, MainComponent mainComponent, Nav08ActiveSubscribeFragment nav08ActiveSubscribeFragment) {
        // inject later needs only the main component, so it is the sole state kept.
        this.module = mainComponent;
    }

    @Override
    public void inject(Object o) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((Nav08ActiveSubscribeFragment) o), this.module.createInjectorMap());
    }
}
