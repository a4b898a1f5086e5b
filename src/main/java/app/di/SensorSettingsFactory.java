/*
 * Links SettingsScreen injection to an enclosing BluetoothDeviceAutostartSettingsFragmentInjector.
 * The three references captured at construction are copied into each injector that create()
 * returns, and that injector later uses only the dependencies object.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import autostart.ui.SettingsScreen;

/**
 * Builds a SettingsScreenInjector per SettingsScreen. The stored dependencies object is what later
 * fills the screen's androidInjector field.
 */
public final class SensorSettingsFactory implements Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  public final BluetoothDeviceAutostartSettingsFragmentInjector dependencies;

  /**
   * The trailing int is ignored; the private constructor stores all three references.
   */
  public SensorSettingsFactory(AppComponent2 appComponent, MainComponent activityComponent,
      BluetoothDeviceAutostartSettingsFragmentInjector dependencies, int unused) {
    this(appComponent, activityComponent, dependencies);
  }

  private SensorSettingsFactory(AppComponent2 appComponent, MainComponent activityComponent,
      BluetoothDeviceAutostartSettingsFragmentInjector dependencies) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    // Final and never replaced, so every injector from one factory shares the same parent
    // injector.
    this.dependencies = dependencies;
  }

  @Override
  public AndroidInjector create(Object activity) {
    // A non-SettingsScreen argument fails here with ClassCastException; null passes the cast and
    // fails at getClass() instead.
    SettingsScreen instance = (SettingsScreen) activity;
    instance.getClass(); // null check
    return new SettingsScreenInjector(appComponent, activityComponent,
        dependencies, instance, 0);
  }
}
