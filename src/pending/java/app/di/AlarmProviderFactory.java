package app.di;

public final class AlarmProviderFactory implements j7.a_2 {
    public final MainComponent parentComponent;

    public AlarmProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    /**
     * Returns a new DeviceNotificationsInjectorFactory each call, bound to the held
     * MainComponent's app component and self reference.
     */
    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new DeviceNotificationsInjectorFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
