/*
 * Each get call builds a new DeviceNotificationsInjectorFactory from the held MainComponent's
 * appComponent and selfReference fields, so no factory is cached or shared between calls.
 */
package app.di;

public final class AlarmProviderFactory implements javax.inject.Provider {
    public final MainComponent parentComponent;

    public AlarmProviderFactory(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.parentComponent;
        return new DeviceNotificationsInjectorFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
    }
}
