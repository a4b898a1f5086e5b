package app.di;

public final class ServiceComponentProvider implements j7.a_2 {
    public final MainComponent mainComponent;

    @Override
    public final Object get() {
        return new BluetoothBrivanexFactory(this.mainComponent.appComponent, this.mainComponent.selfReference, 0);
    }

    public ServiceComponentProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }
}
