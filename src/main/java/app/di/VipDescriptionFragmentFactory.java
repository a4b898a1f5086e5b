/*
 * Makes one VipDescriptionFragmentInjector per VipDescriptionFragment, passing along the
 * AppComponent2 and MainComponent it stores; create itself only casts, null-checks and constructs.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.vip.VipDescriptionFragment;

public final class VipDescriptionFragmentFactory implements Factory {


    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored; this forwards to the private constructor, which stores both
     * components.
     */
    public VipDescriptionFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, int unused) {
        this(appComponent, dataModule);
    }

    private VipDescriptionFragmentFactory(AppComponent2 appComponent, MainComponent dataModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        VipDescriptionFragment vipDescriptionFragment = (VipDescriptionFragment) instance;
        // A null fragment throws NullPointerException here.
        vipDescriptionFragment.getClass();
        return new VipDescriptionFragmentInjector(appModule, dataModule, vipDescriptionFragment, 0);
    }
}
