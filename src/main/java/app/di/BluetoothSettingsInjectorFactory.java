/*
 * Turns a BluetoothSettingsFragment into a new BluetoothSettingsMembersInjector, passing along the
 * AppComponent2 and MainComponent given at construction. Each create call returns a fresh
 * injector.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment;

public final class BluetoothSettingsInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 parentComponent;
    public final MainComponent sessionHolder;

    public BluetoothSettingsInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent, int i) {
        this(appComponent2, mainComponent);
    }

    private BluetoothSettingsInjectorFactory(AppComponent2 appComponent2, MainComponent mainComponent) {
        this.parentComponent = appComponent2;
        this.sessionHolder = mainComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        BluetoothSettingsFragment settingsFragmentI = (BluetoothSettingsFragment) obj;
        // Rejects null with NullPointerException before any injector exists. An argument of the
        // wrong type has already failed the cast.
        Objects.requireNonNull(settingsFragmentI);
        return new BluetoothSettingsMembersInjector(this.parentComponent, this.sessionHolder, settingsFragmentI, 0);
    }
}
