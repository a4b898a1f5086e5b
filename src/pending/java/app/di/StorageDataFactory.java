package app.di;

public final class StorageDataFactory implements j7.a_2 {
  public final ActivityComponent activityComponent;

  public StorageDataFactory(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Each call returns a new PolicyFragmentFactory bound to this activity component.
   */
  @Override
  public Object get() {
    return new PolicyFragmentFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
