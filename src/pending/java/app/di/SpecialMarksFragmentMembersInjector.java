package app.di;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment;

/**
 * Fills SpecialMarksFragment's fragmentMap from the activity component. The app component argument
 * is not stored.
 */
public final class SpecialMarksFragmentMembersInjector implements y5.c_2 {
  public final ActivityComponent activityComponent;

  public SpecialMarksFragmentMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, SpecialMarksFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private SpecialMarksFragmentMembersInjector(AppComponent appComponent,
      ActivityComponent activityComponent, SpecialMarksFragment arg2) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void a(Object arg0) {
    injectSpecialMarksFragment((SpecialMarksFragment) arg0);
  }

  /**
   * A new map is built on each injection. Injecting again replaces the fragment's previous map.
   */
  private SpecialMarksFragment injectSpecialMarksFragment(SpecialMarksFragment instance) {
    instance.fragmentMap = activityComponent.createInjectorMap();
    return instance;
  }
}
