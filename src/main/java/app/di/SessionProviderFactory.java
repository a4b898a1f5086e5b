package app.di;

/**
 * Each call returns a new BrivanexInjectorFactory2; nothing is cached here.
 */
public final class SessionProviderFactory implements javax.inject.Provider {
  public final MainComponent mainComponent;

  public SessionProviderFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    return new BrivanexInjectorFactory2(mainComponent.appComponent, mainComponent.selfReference, 0);
  }
}
