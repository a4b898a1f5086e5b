/*
 * Creates the members injector for a BluetoothService and carries only the AppComponent2. Unlike
 * the fragment factories here, it holds no MainComponent.
 */
package app.di;

import java.util.Objects;
import ru.melritra.connect.bluetooth.BluetoothService;

public final class BluetoothServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 parentComponent;

    public BluetoothServiceInjectorFactory(AppComponent2 appComponent2, int i) {
        this(appComponent2);
    }

    private BluetoothServiceInjectorFactory(AppComponent2 appComponent2) {
        this.parentComponent = appComponent2;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        BluetoothService contextI = (BluetoothService) obj;
        // Null input throws NullPointerException here. A non-BluetoothService object has already
        // thrown ClassCastException on the cast above.
        Objects.requireNonNull(contextI);
        return new BluetoothServiceMembersInjector(this.parentComponent, contextI, 0);
    }
}
