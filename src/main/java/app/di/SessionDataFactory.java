/*
 * Provider whose every get returns a new DeviceStateTopWidgetFactory built from the app
 * component's selfReference.
 */
package app.di;

public final class SessionDataFactory implements javax.inject.Provider {
  public final AppComponent2 appComponent;

  public SessionDataFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new DeviceStateTopWidgetFactory(appComponent.selfReference, 0);
  }
}
