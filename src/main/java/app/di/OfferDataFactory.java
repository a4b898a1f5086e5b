/*
 * Provider whose get returns a new TariffsFragmentFactory on every call, built from the activity
 * component's app component and selfReference.
 */
package app.di;

public final class OfferDataFactory implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public OfferDataFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new TariffsFragmentFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
