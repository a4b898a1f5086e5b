package app.di;

public final class SessionDataFactory implements j7.a_2 {
  public final AppComponent appComponent;

  public SessionDataFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Each call returns a new DeviceStateTopWidgetFactory built from appComponent.component.
   */
  @Override
  public Object get() {
    return new DeviceStateTopWidgetFactory(appComponent.component, 0);
  }
}
