/*
 * Injects a DeviceNotificationsSettingsFragment by giving it the dispatching injector built by
 * mainComponent at the moment inject runs.
 */
package app.di;

import ru.melritra.feature.settings.ui.device.notifications.DeviceNotificationsSettingsFragment;

public final class DeviceNotificationsInjector implements dagger.android.AndroidInjector {
    public final MainComponent mainComponent;

    @Override
    public final void inject(Object instance) {
        // Any argument that is not a DeviceNotificationsSettingsFragment throws ClassCastException
        // here.
        DeviceNotificationsSettingsFragment fragment = (DeviceNotificationsSettingsFragment) instance;
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.mainComponent.createInjectorMap());
    }

    public DeviceNotificationsInjector(AppComponent2 appComponent, MainComponent mainComponent, DeviceNotificationsSettingsFragment fragment, int marker) {
        this(appComponent, mainComponent, fragment);
    }

    /**
     * Keeps only mainComponent; the app component and fragment are not stored.
     */
    private DeviceNotificationsInjector(AppComponent2 appComponent, MainComponent mainComponent, DeviceNotificationsSettingsFragment fragment) {
        this.mainComponent = mainComponent;
    }
}
