/*
 * Creates a DeviceNotificationsInjector for each DeviceNotificationsSettingsFragment it receives.
 * It forwards the two components stored at construction; that injector keeps only mainComponent
 * and uses it to fill in the fragment.
 */
package app.di;

import ru.melritra.feature.settings.ui.device.notifications.DeviceNotificationsSettingsFragment;

public final class DeviceNotificationsInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final MainComponent mainComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        DeviceNotificationsSettingsFragment fragment = (DeviceNotificationsSettingsFragment) target;
        // A null target throws NullPointerException here, so no injector is ever built for null.
        fragment.getClass();
        // The 0 goes to the injector's public constructor, whose int argument is unused.
        return new DeviceNotificationsInjector(
                this.appComponent,
                this.mainComponent,
                fragment, 0);
    }

    public DeviceNotificationsInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent, int marker) {
        this(appComponent, mainComponent);
    }

    private DeviceNotificationsInjectorFactory(AppComponent2 appComponent, MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }
}
