/*
 * Handles DevicesFragment injection: DevicesInjectorFactory creates one per fragment, and inject
 * casts the object and passes the activity component's createInjectorMap result to
 * DaggerFragment's members injector as the fragment's androidInjector.
 */
package app.di;

import ru.melritra.feature.devices.ui.devices.DevicesFragment;

/**
 * Fills DevicesFragment's androidInjector from the activity component. Only that component is stored.
 */
public final class DevicesMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  public DevicesMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, DevicesFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private DevicesMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, DevicesFragment arg2) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object arg0) {
    // Throws ClassCastException for anything that is not a DevicesFragment, before
    // createInjectorMap is called.
    injectDevicesFragment((DevicesFragment) arg0);
  }

  private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createInjectorMap());
    return instance;
  }
}
