/*
 * Gives a HelpFragment only its androidInjector, taken from the MainComponent's injector map each
 * time inject runs.
 */
package app.di;

import ru.melritra.feature.settings.ui.help.HelpFragment;

public final class HelpMembersInjector implements dagger.android.AndroidInjector {
    public final MainComponent sessionHolder;

    public HelpMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, HelpFragment helpFragment, int i) {
        this(appComponent2, mainComponent, helpFragment);
    }

    private HelpMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, HelpFragment helpFragment) {
        this.sessionHolder = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A non-HelpFragment argument throws ClassCastException before anything is set.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((HelpFragment) obj), this.sessionHolder.createInjectorMap());
    }
}
