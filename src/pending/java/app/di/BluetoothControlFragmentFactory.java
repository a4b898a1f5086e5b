package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment;

/**
 * Hands out a new FragmentInjectorComponent per BluetoothControlFragment, passing both components
 * through unchanged.
 */
public final class BluetoothControlFragmentFactory implements InjectorFactory {
  public final ApplicationComponent appComponent;

  public final MainComponent activityComponent;

  public BluetoothControlFragmentFactory(ApplicationComponent appComponent,
      MainComponent activityComponent, int unused) {
    this(appComponent, activityComponent);
  }

  private BluetoothControlFragmentFactory(ApplicationComponent appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public MembersInjector injectorFor(Object activity) {
    // Any other type fails here with ClassCastException.
    BluetoothControlFragment instance = (BluetoothControlFragment) activity;
    // This makes a null argument fail at once, before an injector is built around it.
    instance.getClass(); // null check
    return new FragmentInjectorComponent(appComponent, activityComponent, instance, 0);
  }
}
