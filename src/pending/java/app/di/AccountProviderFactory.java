package app.di;

public final class AccountProviderFactory implements j7.a_2 {
  public final MainComponent mainComponent;

  public AccountProviderFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    // Each get() returns a new ControlButtonsFragmentFactory; nothing is cached.
    return new ControlButtonsFragmentFactory(
        mainComponent.appComponent, mainComponent.selfReference);
  }
}
