/*
 * Injects a SimPaymentFragment: inject casts its argument to that type, which throws
 * ClassCastException for any other type, and stores in it a dispatcher from
 * mainComponent.createInjectorMap. The fragment therefore resolves through the same 61 providers
 * as MainActivity.
 */
package app.di;

import ru.melritra.feature.profile.ui.SimPaymentFragment;

public final class SimPaymentFragmentInjector implements dagger.android.AndroidInjector {
  public final MainComponent mainComponent;

  // Entry point for other classes; the int argument is ignored.
  public SimPaymentFragmentInjector(AppComponent2 appComponent, MainComponent mainComponent,
      SimPaymentFragment fragment, int marker) {
    this(appComponent, mainComponent, fragment);
  }

  private SimPaymentFragmentInjector(AppComponent2 appComponent, MainComponent mainComponent,
      SimPaymentFragment fragment) {
    this.mainComponent = mainComponent;

  }

  @Override
  public final void inject(Object instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((SimPaymentFragment) instance), mainComponent.createInjectorMap());
  }
}
