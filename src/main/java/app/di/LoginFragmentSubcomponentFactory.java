/*
 * Produces a new LoginFragmentMembersInjector for each LoginFragment passed to create(), with 0 as
 * the last argument.
 */
package app.di;

import java.util.Objects;

import ru.melritra.feature.login.ui.LoginFragment;

public final class LoginFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent mainComponent;

  public LoginFragmentSubcomponentFactory(AppComponent2 appComponent, MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    LoginFragment fragment = (LoginFragment) instance;
    // Null passes the cast above, so this check is what throws NullPointerException for it. An
    // instance of another type has already thrown ClassCastException.
    Objects.requireNonNull(fragment);
    return new LoginFragmentMembersInjector(appComponent, mainComponent, fragment, 0);
  }
}
