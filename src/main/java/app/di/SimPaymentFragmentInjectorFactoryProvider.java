/*
 * Supplies a new SimPaymentFragmentInjectorFactory on each get call, using the activity
 * component's app component and self reference, which that factory stores as its activity
 * component.
 */
package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimPaymentFragmentInjectorFactoryProvider implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public SimPaymentFragmentInjectorFactoryProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new SimPaymentFragmentInjectorFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
