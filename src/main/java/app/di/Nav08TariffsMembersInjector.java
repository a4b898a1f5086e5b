/*
 * Injects a Nav08TariffsFragment created through Nav08TariffsInjectorFactory, giving it the
 * dispatcher from the activity component's createInjectorMap so the fragment's own children are
 * looked up there.
 */
package app.di;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment;

/**
 * Fills Nav08TariffsFragment's androidInjector from the activity component. Only that component is
 * stored.
 */
public final class Nav08TariffsMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  /**
   * Forwards to the private constructor, dropping the trailing int.
   */
  public Nav08TariffsMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, Nav08TariffsFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private Nav08TariffsMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, Nav08TariffsFragment arg2) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object arg0) {
    // Casting first means a wrong argument type fails with ClassCastException and the map is never
    // built.
    injectNav08TariffsFragment((Nav08TariffsFragment) arg0);
  }

  private Nav08TariffsFragment injectNav08TariffsFragment(Nav08TariffsFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createInjectorMap());
    return instance;
  }
}
