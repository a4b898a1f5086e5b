package app.di;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment;

/**
 * Fills PasswordFragment's fragmentMap from the activity component. Only that component is stored.
 */
public final class PasswordFragmentMembersInjector implements y5.c_2 {
  public final ActivityComponent activityComponent;

  public PasswordFragmentMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, PasswordFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private PasswordFragmentMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, PasswordFragment arg2) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void a(Object arg0) {
    injectPasswordFragment((PasswordFragment) arg0);
  }

  /**
   * A new map is built on each injection. Injecting again replaces the fragment's previous map.
   */
  private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
    instance.fragmentMap = activityComponent.createInjectorMap();
    return instance;
  }
}
