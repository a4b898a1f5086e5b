/*
 * Provider that returns a new PolicyFragmentFactory on every get, built from the activity
 * component's app component and selfReference.
 */
package app.di;

public final class StorageDataFactory implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public StorageDataFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new PolicyFragmentFactory(activityComponent.appComponent, activityComponent.selfReference);
  }
}
