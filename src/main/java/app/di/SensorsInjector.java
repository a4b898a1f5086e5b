/*
 * Injects a SettingsScreen by storing on it the injector map built by the settings subcomponent
 * that this injector was created with.
 */
package app.di;

import autostart.ui.SettingsScreen;

public final class SensorsInjector implements dagger.android.AndroidInjector {
    public final SettingsSubcomponentImpl settingsSubcomponent;

    @Override
    public final void inject(Object instance) {
        SettingsScreen screen = (SettingsScreen) instance;
        // buildInjectorMap is called once per inject. A non-SettingsScreen argument fails on the
        // cast before it is reached.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(screen, this.settingsSubcomponent.buildInjectorMap());
    }

    public SensorsInjector(AppComponent2 appComponent, MainComponent dataComponent, SettingsSubcomponentImpl settingsSubcomponent, SettingsScreen screen, int marker) {
        this(appComponent, dataComponent, settingsSubcomponent, screen);
    }

    /**
     * Of the four arguments, only the settings subcomponent is kept.
     */
    private SensorsInjector(AppComponent2 appComponent, MainComponent dataComponent, SettingsSubcomponentImpl settingsSubcomponent, SettingsScreen screen) {
        this.settingsSubcomponent = settingsSubcomponent;
    }
}
