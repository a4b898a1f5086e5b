/*
 * Member injector for DeviceDataSettingsFragment: it keeps the activity component and, on each
 * inject(), gives the fragment the injector from that component's createInjectorMap().
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment;

public final class DeviceDataSettingsFragmentInjector implements AndroidInjector {
  public final MainComponent component;

  public DeviceDataSettingsFragmentInjector(AppComponent2 appComponent,
      MainComponent component,
      DeviceDataSettingsFragment instance, int unused) {
    this(appComponent, component, instance);
  }

  private DeviceDataSettingsFragmentInjector(AppComponent2 appComponent,
      MainComponent component,
      DeviceDataSettingsFragment instance) {
    // Only the activity component is stored; the application component and fragment arguments are
    // discarded.
    this.component = component;
  }

  @Override
  public void inject(Object instance){
    // The cast throws ClassCastException for any other type; the resulting injector lands in the
    // fragment's androidInjector field.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((DeviceDataSettingsFragment) instance), component.createInjectorMap());
  }
}
