/*
 * Provider that, on each get call, builds a new MainActivityInjectorFactory from the application
 * component's selfReference, passing 0 as its int argument.
 */
package app.di;

public final class DependencyProvider implements javax.inject.Provider {
  public final AppComponent2 appComponent;

  public DependencyProvider(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new MainActivityInjectorFactory(appComponent.selfReference, 0);
  }
}
