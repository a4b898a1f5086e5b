package app.di;

public final class ContextDataFactory implements j7.a_2 {
  public final AppComponent appComponent;

  public ContextDataFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Each call returns a new WidgetReceiverInjectorFactory built from appComponent.component.
   */
  @Override
  public Object get() {
    return new WidgetReceiverInjectorFactory(appComponent.component, 0);
  }
}
