package app.di;

public final class OfferDataFactory implements j7.a_2 {
  public final ActivityComponent activityComponent;

  public OfferDataFactory(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Each call returns a new TariffsFragmentFactory bound to this activity component.
   */
  @Override
  public Object get() {
    return new TariffsFragmentFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
