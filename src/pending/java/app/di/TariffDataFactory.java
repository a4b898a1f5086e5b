package app.di;

public final class TariffDataFactory implements j7.a_2 {
  public final ActivityComponent activityComponent;

  public TariffDataFactory(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Each call returns a new DeviceAutostartFragmentFactory bound to this activity component.
   */
  @Override
  public Object get() {
    return new DeviceAutostartFragmentFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
