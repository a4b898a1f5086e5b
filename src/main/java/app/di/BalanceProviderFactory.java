/*
 * Supplies a new BluetoothDevicesInjectorFactory2 on every get(), built from the appComponent and
 * selfReference of the held MainComponent, with 0 last.
 */
package app.di;

public final class BalanceProviderFactory implements javax.inject.Provider {
  public final MainComponent mainComponent;

  public BalanceProviderFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    return new BluetoothDevicesInjectorFactory2(
        mainComponent.appComponent, mainComponent.selfReference, 0);
  }
}
