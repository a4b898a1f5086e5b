/*
 * Accepts a MainTabsFragment but sets nothing on it. inject only casts its argument, and the
 * constructors keep none of theirs.
 */
package app.di;

import app.devicemap.MainTabsFragment;

public final class UserInjector implements dagger.android.AndroidInjector {
    @Override
    public final void inject(Object instance) {
        // The cast is the only effect. A non-MainTabsFragment argument throws ClassCastException,
        // while null passes without error.
        MainTabsFragment fragment = (MainTabsFragment) instance;
    }

    public UserInjector(AppComponent2 appComponent, MainComponent dataComponent, MainInjectorComponent mainInjectorComponent, MainTabsFragment fragment, int marker) {
        this(appComponent, dataComponent, mainInjectorComponent, fragment);
    }

    private UserInjector(AppComponent2 appComponent, MainComponent dataComponent, MainInjectorComponent mainInjectorComponent, MainTabsFragment fragment) {
    }
}
