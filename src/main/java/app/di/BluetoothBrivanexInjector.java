/*
 * Gives a BluetoothDeviceBrivanexSettingsFragment its android injector, which comes from the main
 * component at injection time. The public constructor forwards to the private one. That
 * constructor keeps only the MainComponent and drops the app component and fragment arguments, so
 * inject acts on whatever object it is given later.
 */
package app.di;

import ru.melritra.feature.settings.ui.device.brivanex.BluetoothDeviceBrivanexSettingsFragment;
import dagger.android.AndroidInjector;

/**
 * Injects only the android injector, taken from the main component, into
 * BluetoothDeviceBrivanexSettingsFragment.
 */
public final class BluetoothBrivanexInjector implements AndroidInjector {
    public final MainComponent module;

    // The int argument only selects this overload.
    public BluetoothBrivanexInjector(AppComponent2 appComponent, MainComponent mainComponent, BluetoothDeviceBrivanexSettingsFragment bluetoothDeviceBrivanexSettingsFragment, int i) {
        this(appComponent, mainComponent, bluetoothDeviceBrivanexSettingsFragment);
    }

    /**
     * The main component is the only state kept, because inject needs nothing else.
     */
    private BluetoothBrivanexInjector(AppComponent2 appComponent, MainComponent mainComponent, BluetoothDeviceBrivanexSettingsFragment bluetoothDeviceBrivanexSettingsFragment) {
        this.module = mainComponent;
    }

    @Override
    public void inject(Object o) {
        // Any other class fails the cast with ClassCastException, and createInjectorMap is called
        // anew on each injection.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((BluetoothDeviceBrivanexSettingsFragment) o), this.module.createInjectorMap());
    }
}
