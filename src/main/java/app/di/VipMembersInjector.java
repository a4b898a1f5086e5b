/*
 * Gives a VipFragment only its androidInjector, taken from the stored MainComponent's injector map
 * on each inject.
 */
package app.di;

import ru.melritra.feature.profile.ui.services.vip.VipFragment;

public final class VipMembersInjector implements dagger.android.AndroidInjector {
    public final MainComponent sessionHolder;

    public VipMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, VipFragment vipFragment, int i) {
        this(appComponent2, mainComponent, vipFragment);
    }

    private VipMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, VipFragment vipFragment) {
        this.sessionHolder = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // An argument that is not a VipFragment throws ClassCastException before anything is
        // assigned.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((VipFragment) obj), this.sessionHolder.createInjectorMap());
    }
}
