/*
 * Turns each DeviceBrivanexSettingsFragment passed to create() into a separate
 * DeviceBrivanexFragmentMembersInjector holding the same two components.
 */
package app.di;

import java.util.Objects;

import ru.melritra.feature.settings.ui.device.brivanex.DeviceBrivanexSettingsFragment;

public final class DeviceBrivanexFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent mainComponent;

  public DeviceBrivanexFragmentSubcomponentFactory(
      AppComponent2 appComponent, MainComponent mainComponent) {

    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    DeviceBrivanexSettingsFragment fragment = (DeviceBrivanexSettingsFragment) instance;
    // Null survives the cast above, so this check throws NullPointerException for it. An instance
    // of another type has already thrown ClassCastException.
    Objects.requireNonNull(fragment);
    return new DeviceBrivanexFragmentMembersInjector(appComponent, mainComponent, fragment);
  }
}
