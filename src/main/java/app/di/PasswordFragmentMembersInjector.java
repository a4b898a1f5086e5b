/*
 * Gives a PasswordFragment its androidInjector: inject casts the object to PasswordFragment and
 * passes the activity component's createInjectorMap dispatcher to DaggerFragment's members
 * injector, through which the fragment later injects its own children.
 */
package app.di;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment;

/**
 * Fills PasswordFragment's androidInjector from the activity component. Only that component is stored.
 */
public final class PasswordFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  /**
   * Forwards to the private constructor; the trailing int is not passed on.
   */
  public PasswordFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, PasswordFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private PasswordFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, PasswordFragment arg2) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object arg0) {
    // Any other type throws ClassCastException before createInjectorMap runs.
    injectPasswordFragment((PasswordFragment) arg0);
  }

  private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createInjectorMap());
    return instance;
  }
}
