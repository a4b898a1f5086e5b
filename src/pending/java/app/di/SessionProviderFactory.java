package app.di;

/**
 * Each call returns a new BrivanexInjectorFactory2; nothing is cached here.
 */
public final class SessionProviderFactory implements j7.a_2 {
  public final MainComponent mainComponent;

  public SessionProviderFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    return new BrivanexInjectorFactory2(mainComponent.appComponent, mainComponent.selfReference);
  }
}
