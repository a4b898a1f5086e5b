/*
 * Each get builds a new ManagerFactory from the AppSubcomponentImpl's appComponent,
 * activityComponent, serviceComponent and self fields, so every factory obtained here is tied to
 * that one subcomponent.
 */
package app.di;

public final class JourneyProviderFactory implements javax.inject.Provider {
    public final AppSubcomponentImpl journeyHolder;

    public JourneyProviderFactory(AppSubcomponentImpl appSubcomponentImpl) {
        this.journeyHolder = appSubcomponentImpl;
    }

    @Override
    public final Object get() {
        AppSubcomponentImpl appSubcomponentImpl = this.journeyHolder;
        return new ManagerFactory(appSubcomponentImpl.appComponent, appSubcomponentImpl.activityComponent, appSubcomponentImpl.serviceComponent, appSubcomponentImpl.self, 0);
    }
}
