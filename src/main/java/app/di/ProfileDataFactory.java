/*
 * Provider that builds a new BluetoothAutostartInjectorFactory on every get, using the activity
 * component's app component and selfReference.
 */
package app.di;

public final class ProfileDataFactory implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public ProfileDataFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new BluetoothAutostartInjectorFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
