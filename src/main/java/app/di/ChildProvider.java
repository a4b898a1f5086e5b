/*
 * Each get() returns a new SettingsBluetoothSubcomponentFactory built from the activity
 * component's appComponent and selfReference fields, read at call time.
 */
package app.di;

import javax.inject.Provider;

public final class ChildProvider implements Provider {
  public final MainComponent activityComponent;

  public ChildProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new SettingsBluetoothSubcomponentFactory(activityComponent.appComponent, activityComponent.selfReference);
  }
}
