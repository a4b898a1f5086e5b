/*
 * Makes one ProfileFragmentInjector per ProfileFragment; unlike most injectors here, that one
 * keeps the AppComponent2 passed on from this factory, since it reads appStorageProvider from it.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.ProfileFragment;

public final class ProfileFragmentFactory implements Factory {


    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored.
     */
    public ProfileFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, int unused) {
        this(appComponent, dataModule);
    }

    private ProfileFragmentFactory(AppComponent2 appComponent, MainComponent dataModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ProfileFragment fragment = (ProfileFragment) instance;
        // A null fragment throws NullPointerException here.
        fragment.getClass();
        return new ProfileFragmentInjector(appModule, dataModule, fragment, 0);
    }
}
