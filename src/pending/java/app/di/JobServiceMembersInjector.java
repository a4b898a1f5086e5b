package app.di;

import app.history.HistoryFragment2;

public final class JobServiceMembersInjector implements y5.c_2 {
  public final AppComponent component;

  public JobServiceMembersInjector(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      MainInjectorComponent mainInjectorComponent,
      AppComponent component,
      HistoryFragment2 fragment) {

    this.component = component;
  }

  /**
   * Each call builds a new map through AppComponent.injectorMap(). The instance must be a
   * HistoryFragment2.
   */
  @Override
  public void a(Object instance) {
    ((HistoryFragment2) instance).injectorMap = component.injectorMap();
  }
}
