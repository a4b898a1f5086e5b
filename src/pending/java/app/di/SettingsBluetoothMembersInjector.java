package app.di;

import ru.melritra.feature.settings.ui.SettingsBluetoothFragment;

public final class SettingsBluetoothMembersInjector implements y5.c_2 {
  public final MainComponent mainComponent;

  public SettingsBluetoothMembersInjector(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      SettingsBluetoothFragment fragment) {

    this.mainComponent = mainComponent;
  }

  /**
   * Only the injector map is set, and each injection builds a new one from mainComponent.
   */
  @Override
  public void a(Object instance) {
    ((SettingsBluetoothFragment) instance).injectorMap = mainComponent.createInjectorMap();
  }
}
