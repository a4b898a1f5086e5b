/*
 * Supplies a new AppSettingsFragmentFactory on every get(), built from the appComponent and
 * selfReference of the held MainComponent, with 0 last.
 */
package app.di;

public final class ProfileProviderFactory implements javax.inject.Provider {
  public final MainComponent mainComponent;

  public ProfileProviderFactory(MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    return new AppSettingsFragmentFactory(mainComponent.appComponent, mainComponent.selfReference, 0);
  }
}
