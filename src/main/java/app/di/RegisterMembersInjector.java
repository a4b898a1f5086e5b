/*
 * Sets a RegisterFragment's androidInjector from the stored MainComponent's injector map, and
 * injects nothing else.
 */
package app.di;

import ru.melritra.feature.login.ui.RegisterFragment;

public final class RegisterMembersInjector implements dagger.android.AndroidInjector {
    public final MainComponent sessionHolder;

    public RegisterMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, RegisterFragment loginFragment, int i) {
        this(appComponent2, mainComponent, loginFragment);
    }

    private RegisterMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, RegisterFragment loginFragment) {
        this.sessionHolder = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for other types. The injector map is requested anew
        // on each call.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((RegisterFragment) obj), this.sessionHolder.createInjectorMap());
    }
}
