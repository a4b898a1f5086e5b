/*
 * Supplies a new BalanceInjectorFactory on each get call, built from the app component and self
 * reference held by the activity component.
 */
package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceInjectorFactoryProvider implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public BalanceInjectorFactoryProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new BalanceInjectorFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
