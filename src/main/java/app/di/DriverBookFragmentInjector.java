/*
 * Built by DriverBookFragmentFactory.create; it stores only dataModule and calls its
 * createInjectorMap() on every inject, so each fragment given to inject is served from the same
 * MainComponent.
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.DriverBookFragment;

/**
 * Sets only androidInjector on a DriverBookFragment; the fragment passed to the constructor is not
 * kept.
 */
public final class DriverBookFragmentInjector implements AndroidInjector {


    public final MainComponent dataModule;

    /**
     * appComponent and the trailing int are ignored.
     */
    public DriverBookFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, DriverBookFragment instance, int unused) {
        this(appComponent, dataModule, instance);
    }

    private DriverBookFragmentInjector(AppComponent2 appComponent, MainComponent dataModule, DriverBookFragment instance) {
        super();
        this.dataModule = dataModule;
    }

    @Override
    public final void inject(Object instance) {
        // Throws ClassCastException for a non-DriverBookFragment argument.
        DriverBookFragment fragment = (DriverBookFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dataModule.createInjectorMap());
    }
}
