package app.di;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment;

/**
 * Fills Nav08TariffsFragment's fragmentMap from the activity component. Only that component is
 * stored.
 */
public final class Nav08TariffsMembersInjector implements y5.c_2 {
  public final ActivityComponent activityComponent;

  public Nav08TariffsMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, Nav08TariffsFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private Nav08TariffsMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, Nav08TariffsFragment arg2) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void a(Object arg0) {
    injectNav08TariffsFragment((Nav08TariffsFragment) arg0);
  }

  /**
   * A new map is built on each injection. Injecting again replaces the fragment's previous map.
   */
  private Nav08TariffsFragment injectNav08TariffsFragment(Nav08TariffsFragment instance) {
    instance.fragmentMap = activityComponent.createInjectorMap();
    return instance;
  }
}
