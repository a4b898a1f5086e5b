/*
 * Creates the injector for DevicesFragment: each create call checks its argument and returns a new
 * DevicesMembersInjector that sets the fragment's androidInjector from the activity component.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.devices.ui.devices.DevicesFragment;

public final class DevicesInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  public DevicesInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int arg2) {
    this(appComponent, activityComponent);
  }

  private DevicesInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;

    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object arg0) {
    // A null fragment survives the cast and is rejected by requireNonNull; a wrong type fails the
    // cast.
    DevicesFragment fragment = (DevicesFragment) arg0;
    Objects.requireNonNull(fragment);
    return new DevicesMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
