/*
 * Creates the injector for a BluetoothAutostartFragment: create checks and casts the fragment,
 * then builds a new LocalDataSourceMembersInjector from the app, activity and session components
 * fixed at construction.
 */
package app.di;

import autostart.ui.BluetoothAutostartFragment;
import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceReceiverInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  // The session component supplies the injector map that LocalDataSourceMembersInjector gives the
  // fragment as its androidInjector.
  public final BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent;

  // the int argument only separates this constructor from the private one
  public LocalDataSourceReceiverInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent,
      BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent, int marker) {
    this(appComponent, activityComponent, sessionComponent);
  }

  private LocalDataSourceReceiverInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent,
      BluetoothDeviceAutostartSettingsFragmentInjector sessionComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.sessionComponent = sessionComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // Null input throws NullPointerException; an object of another type throws ClassCastException,
    // so no injector is built.
    BluetoothAutostartFragment fragment = (BluetoothAutostartFragment) Objects.requireNonNull(instance);
    return new LocalDataSourceMembersInjector(appComponent, activityComponent, sessionComponent, fragment, 0);
  }
}
