package app.di;

public final class GeocodeDataFactory implements j7.a_2 {
  public final ActivityComponent activityComponent;

  public GeocodeDataFactory(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Each call returns a new OfertaFragmentInjectorFactory bound to this activity component.
   */
  @Override
  public Object get() {
    return new OfertaFragmentInjectorFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
