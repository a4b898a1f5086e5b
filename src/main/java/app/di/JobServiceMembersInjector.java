/*
 * Injects an app.history.HistoryFragment2 by setting only its dispatching Android injector, taken
 * from the stored AppComponent's injectorMap().
 */
package app.di;

import app.history.HistoryFragment2;

public final class JobServiceMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public JobServiceMembersInjector(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      MainInjectorComponent mainInjectorComponent,
      AppComponent component,
      HistoryFragment2 fragment) {

    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // injectorMap() assembles its full 68-entry map anew each time, so every injection pays for a
    // complete rebuild.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((HistoryFragment2) instance), component.injectorMap());
  }
}
