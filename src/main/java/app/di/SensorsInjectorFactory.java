/*
 * Creates a SensorsInjector for each SettingsScreen it receives. It forwards the app, main and
 * settings components stored at construction, and each create returns a new injector.
 */
package app.di;

import autostart.ui.SettingsScreen;

public final class SensorsInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final MainComponent mainComponent;
    public final SettingsSubcomponentImpl settingsSubcomponent;

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        // Any target that is not a SettingsScreen throws ClassCastException here.
        SettingsScreen screen = (SettingsScreen) target;
        // A null target throws NullPointerException here, before the injector is created.
        screen.getClass();
        // The settings subcomponent is passed through. The injector uses it to build the screen's
        // androidInjector, and the 0 marker is ignored.
        return new SensorsInjector(this.appComponent, this.mainComponent, this.settingsSubcomponent, screen, 0);
    }

    /**
     * The int argument is unused.
     */
    public SensorsInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, SettingsSubcomponentImpl settingsSubcomponent, int marker) {
        this(appComponent, mainComponent, settingsSubcomponent);
    }

    private SensorsInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, SettingsSubcomponentImpl settingsSubcomponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        this.settingsSubcomponent = settingsSubcomponent;
    }
}
