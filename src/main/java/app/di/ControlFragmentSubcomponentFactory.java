/*
 * Creates the injector for a ControlFragment: a new MainInjectorComponent built from both held
 * components and the fragment, with 0 as the last argument.
 */
package app.di;

import java.util.Objects;

import ru.melritra.feature.control.ui.fragments.ControlFragment;

public final class ControlFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent mainComponent;

  public ControlFragmentSubcomponentFactory(AppComponent2 appComponent, MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ControlFragment fragment = (ControlFragment) instance;
    // Casting null succeeds, so this check is what rejects a null instance with
    // NullPointerException before any component is built.
    Objects.requireNonNull(fragment);
    return new MainInjectorComponent(appComponent, mainComponent, fragment, 0);
  }
}
