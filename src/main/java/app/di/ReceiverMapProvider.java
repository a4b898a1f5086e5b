/*
 * Each get() returns a new BluetoothDeviceSettingsInjectorFactory from the activity component's
 * appComponent and selfReference, read at call time.
 */
package app.di;

import javax.inject.Provider;

public final class ReceiverMapProvider implements Provider {
  public final MainComponent activityComponent;

  public ReceiverMapProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new BluetoothDeviceSettingsInjectorFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
