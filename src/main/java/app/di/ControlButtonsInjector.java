/*
 * Injects a ControlButtonsFragment by handing it the dispatching injector that mainComponent
 * builds; the shown code sets nothing else on the fragment.
 */
package app.di;

import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment;

public final class ControlButtonsInjector implements dagger.android.AndroidInjector {
    public final MainComponent mainComponent;

    @Override
    public final void inject(Object instance) {
        ControlButtonsFragment fragment = (ControlButtonsFragment) instance;
        // createInjectorMap is called once per inject. A non-ControlButtonsFragment argument fails
        // on the cast first.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.mainComponent.createInjectorMap());
    }

    public ControlButtonsInjector(AppComponent2 appComponent, MainComponent mainComponent, ControlButtonsFragment fragment, int marker) {
        this(appComponent, mainComponent, fragment);
    }

    /**
     * Only mainComponent is kept; the app component and fragment arguments are dropped.
     */
    private ControlButtonsInjector(AppComponent2 appComponent, MainComponent mainComponent, ControlButtonsFragment fragment) {
        this.mainComponent = mainComponent;
    }
}
