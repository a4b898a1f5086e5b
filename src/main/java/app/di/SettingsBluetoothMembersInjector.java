/*
 * Injects a SettingsBluetoothFragment by setting only its dispatching Android injector, taken from
 * the stored mainComponent's createInjectorMap().
 */
package app.di;

import ru.melritra.feature.settings.ui.SettingsBluetoothFragment;

public final class SettingsBluetoothMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent mainComponent;

  public SettingsBluetoothMembersInjector(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      SettingsBluetoothFragment fragment) {

    this.mainComponent = mainComponent;
  }

  @Override
  public void inject(Object instance) {
    // The map is requested on every call, and an instance of another type throws
    // ClassCastException.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((SettingsBluetoothFragment) instance), mainComponent.createInjectorMap());
  }
}
