/*
 * Builds a new TrackingInjectorFactory on every get(), passing the stored AppComponent's three
 * components, its selfReference and 0. AppComponent registers this as the factory for
 * app.history.HistoryFragment2.
 */
package app.di;

public final class SettingsStoreFactory implements javax.inject.Provider {
  public final AppComponent component;

  public SettingsStoreFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new TrackingInjectorFactory(
        component.appComponent,
        component.mainComponent,
        component.mainInjectorComponent,
        component.selfReference, 0);
  }
}
