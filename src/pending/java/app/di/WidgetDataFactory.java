package app.di;

public final class WidgetDataFactory implements j7.a_2 {
  public final ActivityComponent activityComponent;

  public WidgetDataFactory(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Each call returns a new ContactInfoFragmentFactory bound to this activity component.
   */
  @Override
  public Object get() {
    return new ContactInfoFragmentFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
