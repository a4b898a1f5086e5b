/*
 * Built by VipDescriptionFragmentFactory.create; inject calls dataModule.createInjectorMap() on
 * every call and hands the result to the dagger.android setter for the fragment passed to inject,
 * not the one the constructor received.
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.vip.VipDescriptionFragment;

/**
 * Sets only androidInjector on a VipDescriptionFragment, taken from dataModule; the constructor's
 * other arguments are discarded.
 */
public final class VipDescriptionFragmentInjector implements AndroidInjector {


    public final MainComponent dataModule;

    /**
     * The int argument is ignored.
     */
    public VipDescriptionFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, VipDescriptionFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private VipDescriptionFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, VipDescriptionFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void inject(Object instance) {
        // A wrong type throws ClassCastException before dataModule is used.
        VipDescriptionFragment vipDescriptionFragment = (VipDescriptionFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(vipDescriptionFragment, dataModule.createInjectorMap());
    }
}
