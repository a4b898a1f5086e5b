/*
 * Injects a NavSettingsFragment by setting only its dispatching Android injector, taken from the
 * stored mainComponent's createInjectorMap().
 */
package app.di;

import ru.melritra.feature.settings.ui.nav.NavSettingsFragment;

public final class NavSettingsFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent mainComponent;

  public NavSettingsFragmentMembersInjector(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      NavSettingsFragment fragment) {

    this.mainComponent = mainComponent;
  }

  @Override
  public void inject(Object instance) {
    // The map is requested on every call, and an instance of another type throws
    // ClassCastException.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((NavSettingsFragment) instance), mainComponent.createInjectorMap());
  }
}
