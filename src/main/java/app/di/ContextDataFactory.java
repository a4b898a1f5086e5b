/*
 * Provider whose every get returns a new WidgetReceiverInjectorFactory bound to the app
 * component's selfReference.
 */
package app.di;

public final class ContextDataFactory implements javax.inject.Provider {
  public final AppComponent2 appComponent;

  public ContextDataFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new WidgetReceiverInjectorFactory(appComponent.selfReference, 0);
  }
}
