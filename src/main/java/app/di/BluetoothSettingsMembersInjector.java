/*
 * Injects a BluetoothSettingsFragment with only its androidInjector, taken from the stored
 * MainComponent's injector map. No other field of the fragment is set.
 */
package app.di;

import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment;

public final class BluetoothSettingsMembersInjector implements dagger.android.AndroidInjector {
    public final MainComponent sessionHolder;

    public BluetoothSettingsMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, BluetoothSettingsFragment bluetoothSettingsFragment, int i) {
        this(appComponent2, mainComponent, bluetoothSettingsFragment);
    }

    private BluetoothSettingsMembersInjector(AppComponent2 appComponent2, MainComponent mainComponent, BluetoothSettingsFragment bluetoothSettingsFragment) {
        this.sessionHolder = mainComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for other types. createInjectorMap runs on every
        // call, so each injection asks the MainComponent again.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((BluetoothSettingsFragment) obj), this.sessionHolder.createInjectorMap());
    }
}
