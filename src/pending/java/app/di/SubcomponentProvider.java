package app.di;

public final class SubcomponentProvider implements j7.a_2 {
  public final MainInjectorComponent factoryComponent;

  public SubcomponentProvider(MainInjectorComponent factoryComponent) {
    this.factoryComponent = factoryComponent;
  }

  /**
   * Every call builds a new factory from the held component's three references; nothing is cached.
   */
  @Override
  public final Object get() {
    MainInjectorComponent component = factoryComponent;
    return new BrivanexInjectorFactory(component.appComponent, component.mainComponent,
        component.selfReference, 0);
  }
}
