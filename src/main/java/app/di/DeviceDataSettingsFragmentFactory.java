/*
 * Turns a DeviceDataSettingsFragment into a DeviceDataSettingsFragmentInjector that carries the
 * application and activity components fixed at construction. A new injector is built per create()
 * call.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment;

public final class DeviceDataSettingsFragmentFactory implements Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  /**
   * The trailing int is ignored; the private constructor does the assignments.
   */
  public DeviceDataSettingsFragmentFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int unused) {
    this(appComponent, activityComponent);
  }

  private DeviceDataSettingsFragmentFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object activity) {
    DeviceDataSettingsFragment instance = (DeviceDataSettingsFragment) activity;
    // Other types fail the cast with ClassCastException; null fails here with NullPointerException
    // before an injector exists.
    instance.getClass(); // null check
    return new DeviceDataSettingsFragmentInjector(appComponent, activityComponent, instance, 0);
  }
}
