package app.di;

import javax.inject.Provider;

public final class BrivanexRoutesProvider implements Provider {
  public final FragmentMapComponent brivanexComponent;

  public BrivanexRoutesProvider(FragmentMapComponent brivanexComponent) {
    this.brivanexComponent = brivanexComponent;
  }

  /**
   * Builds a new ServiceFactory on every get(), reading the brivanex component's fields at call
   * time.
   */
  @Override
  public Object get() {
    return new ServiceFactory(brivanexComponent.appComponent, brivanexComponent.activityComponent, brivanexComponent.self, 0);
  }
}
