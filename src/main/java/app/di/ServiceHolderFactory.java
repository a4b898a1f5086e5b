/*
 * Creates a ControllerMembersInjector for each AutostartSettingsFragment2 given to create. It
 * forwards the app component, the main component and the settings subcomponent captured at
 * construction. The constructor parameter named controllerComponent is stored in the field
 * serviceHelper.
 */
package app.di;

import java.util.Objects;

import autostart.ui.AutostartSettingsFragment2;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;

public final class ServiceHolderFactory implements Factory {
    public final AppComponent2 component;
    /**
     * The settings subcomponent, passed unchanged to every injector this factory creates.
     */
    public final SettingsSubcomponentImpl serviceHelper;
    public final MainComponent module;

    // The int argument only selects this overload.
    public ServiceHolderFactory(AppComponent2 appComponent, MainComponent mainComponent, SettingsSubcomponentImpl controllerComponent, int i) {
        this(appComponent, mainComponent, controllerComponent);
    }

    private ServiceHolderFactory(AppComponent2 appComponent, MainComponent mainComponent, SettingsSubcomponentImpl controllerComponent) {
        this.component = appComponent;
        this.module = mainComponent;
        this.serviceHelper = controllerComponent;
    }

    @Override
    public AndroidInjector create(Object o) {
        AutostartSettingsFragment2 autostartSettingsFragment2 = (AutostartSettingsFragment2) o;
        // Stops a null fragment with NullPointerException, since the cast above accepts null.
        Objects.requireNonNull(autostartSettingsFragment2);
        return new ControllerMembersInjector(this.component, this.module, this.serviceHelper, autostartSettingsFragment2, 0);
    }
}
