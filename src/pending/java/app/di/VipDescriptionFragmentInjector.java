package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.profile.ui.services.vip.VipDescriptionFragment;

/**
 * Sets only injectorMap on a VipDescriptionFragment, taken from dataModule; the constructor's
 * other arguments are discarded.
 */
public final class VipDescriptionFragmentInjector implements MembersInjector {


    public final MainComponent dataModule;

    public VipDescriptionFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, VipDescriptionFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private VipDescriptionFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, VipDescriptionFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void injectMembers(Object instance) {
        VipDescriptionFragment vipDescriptionFragment = (VipDescriptionFragment) instance;
        // dataModule is queried on every call.
        vipDescriptionFragment.injectorMap = dataModule.createInjectorMap();
    }
}
