package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import ru.melritra.feature.settings.ui.DriverBookFragment;

/**
 * Creates one DriverBookFragmentInjector per fragment from the stored appModule and dataModule.
 */
public final class DriverBookFragmentFactory implements InjectorFactory {


    public final MainComponent dataModule;

    public final AppComponent2 appModule;

    public DriverBookFragmentFactory(AppComponent2 appComponent, MainComponent dataModule, int unused) {
        this(appComponent, dataModule);
    }

    private DriverBookFragmentFactory(AppComponent2 appComponent, MainComponent dataModule) {
        super();
        this.appModule = appComponent;
        this.dataModule = dataModule;
    }

    @Override
    public final MembersInjector injectorFor(Object instance) {
        DriverBookFragment fragment = (DriverBookFragment) instance;
        // A null instance fails here with NullPointerException instead of yielding an injector.
        fragment.getClass();
        return new DriverBookFragmentInjector(appModule, dataModule, fragment, 0);
    }
}
