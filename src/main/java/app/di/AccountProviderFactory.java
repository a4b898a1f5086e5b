/*
 * Supplies a new ControlButtonsFragmentFactory on every get(), built from the appComponent and
 * selfReference of the MainComponent held here, with 0 as the last argument.
 */
package app.di;

public final class AccountProviderFactory implements javax.inject.Provider {
  public final MainComponent mainComponent;

  public AccountProviderFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    return new ControlButtonsFragmentFactory(
        mainComponent.appComponent, mainComponent.selfReference, 0);
  }
}
