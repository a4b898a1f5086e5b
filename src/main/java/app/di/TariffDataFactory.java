/*
 * Provider that creates a fresh DeviceAutostartFragmentFactory per get call from the activity
 * component's app component and selfReference.
 */
package app.di;

public final class TariffDataFactory implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public TariffDataFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new DeviceAutostartFragmentFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
