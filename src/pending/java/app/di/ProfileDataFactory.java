package app.di;

public final class ProfileDataFactory implements j7.a_2 {
  public final ActivityComponent activityComponent;

  public ProfileDataFactory(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Each call returns a new BluetoothAutostartInjectorFactory bound to this activity component.
   */
  @Override
  public Object get() {
    return new BluetoothAutostartInjectorFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
