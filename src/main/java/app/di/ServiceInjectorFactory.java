/*
 * Creates injectors for NavScheduleFragment under FragmentMapComponent: create checks the fragment
 * and returns a new SettingsDataInjector that carries the app, activity and FragmentMapComponent
 * together with the fragment.
 */
package app.di;

import app.brivanex.NavScheduleFragment;
import java.util.Objects;

public final class ServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  public final FragmentMapComponent serviceComponent;

  public ServiceInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, FragmentMapComponent serviceComponent, int arg3) {
    this(appComponent, activityComponent, serviceComponent);
  }

  private ServiceInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, FragmentMapComponent serviceComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;

    this.serviceComponent = serviceComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object arg0) {
    // A null argument passes the cast and stops at requireNonNull; a non-NavScheduleFragment fails
    // the cast with ClassCastException.
    NavScheduleFragment fragment = (NavScheduleFragment) arg0;
    Objects.requireNonNull(fragment);
    return new SettingsDataInjector(appComponent, activityComponent, serviceComponent, fragment, 0);
  }
}
