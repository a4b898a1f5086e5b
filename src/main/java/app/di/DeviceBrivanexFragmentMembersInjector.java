/*
 * Injects a DeviceBrivanexSettingsFragment by setting only its dispatching Android injector, taken
 * from the stored mainComponent's createInjectorMap().
 */
package app.di;

import ru.melritra.feature.settings.ui.device.brivanex.DeviceBrivanexSettingsFragment;

public final class DeviceBrivanexFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent mainComponent;

  public DeviceBrivanexFragmentMembersInjector(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      DeviceBrivanexSettingsFragment fragment) {

    this.mainComponent = mainComponent;
  }

  @Override
  public void inject(Object instance) {
    // The map is requested again on every inject call, and an instance of another type fails with
    // ClassCastException.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((DeviceBrivanexSettingsFragment) instance), mainComponent.createInjectorMap());
  }
}
