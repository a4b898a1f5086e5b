/*
 * Injects an OfertaFragment: inject casts its argument to that type, which throws
 * ClassCastException for any other type, and stores in it a dispatcher from
 * mainComponent.createInjectorMap. The fragment therefore resolves through the same 61 providers
 * as MainActivity.
 */
package app.di;

import ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment;

public final class OfertaFragmentInjector implements dagger.android.AndroidInjector {
  public final MainComponent mainComponent;

  // Entry point for other classes; the int argument is ignored.
  public OfertaFragmentInjector(AppComponent2 appComponent, MainComponent mainComponent,
      OfertaFragment fragment, int marker) {
    this(appComponent, mainComponent, fragment);
  }

  private OfertaFragmentInjector(AppComponent2 appComponent, MainComponent mainComponent,
      OfertaFragment fragment) {
    this.mainComponent = mainComponent;

  }

  @Override
  public final void inject(Object instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((OfertaFragment) instance), mainComponent.createInjectorMap());
  }
}
