package app.di;

import app.brivanex.NavScheduleFragment;
import java.util.Objects;

/**
 * Serves NavScheduleFragment with a SettingsDataInjector, which also receives serviceComponent.
 */
public final class ServiceInjectorFactory implements y5.b_2 {
  public final AppComponent appComponent;

  public final ActivityComponent activityComponent;

  public final ServiceComponent serviceComponent;

  public ServiceInjectorFactory(AppComponent appComponent,
      ActivityComponent activityComponent, ServiceComponent serviceComponent, int arg3) {
    this(appComponent, activityComponent, serviceComponent);
  }

  private ServiceInjectorFactory(AppComponent appComponent,
      ActivityComponent activityComponent, ServiceComponent serviceComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;

    this.serviceComponent = serviceComponent;
  }

  /**
   * A null argument throws NullPointerException and a wrong type throws ClassCastException.
   * Otherwise each call returns a new injector.
   */
  @Override
  public y5.c_2 a(Object arg0) {
    NavScheduleFragment fragment = (NavScheduleFragment) arg0;
    Objects.requireNonNull(fragment);
    return new SettingsDataInjector(appComponent, activityComponent, serviceComponent, fragment, 0);
  }
}
