/*
 * Each get() returns a new BluetoothSensorsFactory built from the activity component's
 * appComponent and selfReference, read at call time.
 */
package app.di;

import javax.inject.Provider;

public final class LocalMapProvider implements Provider {
  public final MainComponent activityComponent;

  public LocalMapProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new BluetoothSensorsFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
