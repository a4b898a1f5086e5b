/*
 * Produces a new SettingsBluetoothMembersInjector for each SettingsBluetoothFragment passed to
 * create(), sharing the two components held here.
 */
package app.di;

import java.util.Objects;

import ru.melritra.feature.settings.ui.SettingsBluetoothFragment;

public final class SettingsBluetoothSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent mainComponent;

  public SettingsBluetoothSubcomponentFactory(AppComponent2 appComponent, MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    SettingsBluetoothFragment fragment = (SettingsBluetoothFragment) instance;
    // Casting null succeeds, so this check is what rejects a null fragment with
    // NullPointerException before an injector is built.
    Objects.requireNonNull(fragment);
    return new SettingsBluetoothMembersInjector(appComponent, mainComponent, fragment);
  }
}
