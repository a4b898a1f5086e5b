/*
 * Provider that, on each get, builds a new OfertaFragmentInjectorFactory from the activity
 * component's app component and selfReference.
 */
package app.di;

public final class GeocodeDataFactory implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public GeocodeDataFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new OfertaFragmentInjectorFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
