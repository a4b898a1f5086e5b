/*
 * Turns a BluetoothControlFragment into a FragmentInjectorComponent that carries the application
 * and activity components given at construction. Both references stay fixed, and each create()
 * call builds a new injector.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment;

public final class BluetoothControlFragmentFactory implements Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  /**
   * The trailing int is ignored; the constructor only forwards to the private one.
   */
  public BluetoothControlFragmentFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int unused) {
    this(appComponent, activityComponent);
  }

  private BluetoothControlFragmentFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object activity) {
    BluetoothControlFragment instance = (BluetoothControlFragment) activity;
    // A wrong type has already failed at the cast with ClassCastException; null passes the cast
    // and throws NullPointerException here, before any injector is built.
    instance.getClass(); // null check
    return new FragmentInjectorComponent(appComponent, activityComponent, instance, 0);
  }
}
