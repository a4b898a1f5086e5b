/*
 * Each get returns a new BluetoothServiceInjectorFactory built from the held AppComponent2's
 * selfReference field.
 */
package app.di;

import javax.inject.Provider;

public final class TrackerFactory implements Provider {
    public final AppComponent2 appModule;

    public TrackerFactory(AppComponent2 service) {
        super();
        this.appModule = service;
    }


    @Override
    public final Object get() {
        return new BluetoothServiceInjectorFactory(appModule.selfReference, 0);
    }
}
