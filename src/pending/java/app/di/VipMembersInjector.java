package app.di;

import ru.melritra.feature.profile.ui.services.vip.VipFragment;

/**
 * Sets only the injector map of a VipFragment, from the stored MainComponent.
 */
public final class VipMembersInjector implements y5.c_2 {
    public final MainComponent sessionHolder;

    public VipMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, VipFragment vipFragment, int i) {
        this(appComponent2, mainComponent, vipFragment);
    }

    private VipMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, VipFragment vipFragment) {
        this.sessionHolder = mainComponent;
    }

    /**
     * A wrong argument type throws ClassCastException before anything is assigned.
     */
    @Override
    public final void a(Object obj) {
        ((VipFragment) obj).injectorMap = this.sessionHolder.createInjectorMap();
    }
}
