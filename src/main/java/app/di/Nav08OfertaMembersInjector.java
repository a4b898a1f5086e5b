/*
 * Sets a Nav08OfertaFragment's androidInjector: inject casts the argument and passes the
 * dispatcher built by the activity component's createInjectorMap to DaggerFragment's members
 * injector, which makes it the dispatcher the fragment uses for its own children.
 */
package app.di;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08OfertaFragment;

/**
 * Fills Nav08OfertaFragment's androidInjector from the activity component. Only that component is
 * stored.
 */
public final class Nav08OfertaMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  public Nav08OfertaMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, Nav08OfertaFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private Nav08OfertaMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, Nav08OfertaFragment arg2) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object arg0) {
    // A non-Nav08OfertaFragment argument throws ClassCastException here, before the map is built.
    injectNav08OfertaFragment((Nav08OfertaFragment) arg0);
  }

  private Nav08OfertaFragment injectNav08OfertaFragment(Nav08OfertaFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createInjectorMap());
    return instance;
  }
}
