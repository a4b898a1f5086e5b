/*
 * Sets a SpecialMarksFragment's androidInjector to the dispatcher returned by the activity
 * component's createInjectorMap, via DaggerFragment's members injector; inject casts first, and
 * the private helper does the assignment and returns the same fragment.
 */
package app.di;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment;

/**
 * Fills SpecialMarksFragment's androidInjector from the activity component. The app component argument
 * is not stored.
 */
public final class SpecialMarksFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  public SpecialMarksFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, SpecialMarksFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private SpecialMarksFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, SpecialMarksFragment arg2) {
    // The fragment argument is dropped as well; only this field survives construction.
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object arg0) {
    // A non-SpecialMarksFragment argument fails here with ClassCastException, so nothing is
    // assigned.
    injectSpecialMarksFragment((SpecialMarksFragment) arg0);
  }

  private SpecialMarksFragment injectSpecialMarksFragment(SpecialMarksFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createInjectorMap());
    return instance;
  }
}
