/*
 * Supplies a new DeviceAddFragmentFactory on every get(), built from the appComponent and
 * selfReference of the held MainComponent, with 0 last.
 */
package app.di;

public final class SubscriptionProviderFactory implements javax.inject.Provider {
  public final MainComponent mainComponent;

  public SubscriptionProviderFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    return new DeviceAddFragmentFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
  }
}
