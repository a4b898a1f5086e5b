/*
 * Each get builds a new BluetoothBrivanexFactory from mainComponent's appComponent and
 * selfReference; nothing is cached between calls.
 */
package app.di;

public final class ServiceComponentProvider implements javax.inject.Provider {
    public final MainComponent mainComponent;

    @Override
    public final Object get() {
        return new BluetoothBrivanexFactory(this.mainComponent.appComponent, this.mainComponent.selfReference, 0);
    }

    public ServiceComponentProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }
}
