package app.di;

import ru.melritra.feature.settings.ui.device.brivanex.DeviceBrivanexSettingsFragment;

public final class DeviceBrivanexFragmentMembersInjector implements y5.c_2 {
  public final MainComponent mainComponent;

  public DeviceBrivanexFragmentMembersInjector(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      DeviceBrivanexSettingsFragment fragment) {

    this.mainComponent = mainComponent;
  }

  /**
   * Only the injector map is set, and each call builds a new one from mainComponent.
   */
  @Override
  public void a(Object instance) {
    ((DeviceBrivanexSettingsFragment) instance).injectorMap = mainComponent.createInjectorMap();
  }
}
