/*
 * Each get builds a new EditDeviceFragmentFactory from mainComponent's appComponent and
 * selfReference; nothing is cached between calls.
 */
package app.di;

public final class ProfileComponentProvider implements javax.inject.Provider {
    public final MainComponent mainComponent;

    @Override
    public final Object get() {
        return new EditDeviceFragmentFactory(this.mainComponent.appComponent, this.mainComponent.selfReference, 0);
    }

    public ProfileComponentProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }
}
