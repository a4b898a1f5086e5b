package app.di;

public final class ServiceProvider implements j7.a_2 {
    public final MainComponent mainComponent;

    @Override
    public final Object get() {
        return new RegisterInjectorFactory(this.mainComponent.appComponent, this.mainComponent.selfReference, 0);
    }

    public ServiceProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }
}
