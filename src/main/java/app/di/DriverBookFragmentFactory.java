/*
 * Makes one DriverBookFragmentInjector per DriverBookFragment, forwarding the AppComponent2 and
 * MainComponent fixed at construction; each create returns a separate injector.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.DriverBookFragment;

public final class DriverBookFragmentFactory implements Factory {


    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    /**
     * The int argument is ignored; this delegates to the private constructor, which stores both
     * components.
     */
    public DriverBookFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, int unused) {
        this(appComponent, dataModule);
    }

    private DriverBookFragmentFactory(AppComponent2 appComponent, MainComponent dataModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        DriverBookFragment fragment = (DriverBookFragment) instance;
        // A null fragment throws NullPointerException here.
        fragment.getClass();
        return new DriverBookFragmentInjector(appModule, dataModule, fragment, 0);
    }
}
