/*
 * Each get() returns a new SettingsFragmentInjectorFactory built from the activity component's
 * appComponent and selfReference, read at call time.
 */
package app.di;

import javax.inject.Provider;

public final class ServiceMapProvider implements Provider {
  public final MainComponent activityComponent;

  public ServiceMapProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new SettingsFragmentInjectorFactory(activityComponent.appComponent, activityComponent.selfReference, 0);
  }
}
