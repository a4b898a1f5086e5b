package app.di;

import ru.melritra.feature.login.ui.LoginFragment;

/**
 * Fills the injectorMap and notificationFactory of a LoginFragment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragmentMembersInjector implements y5.c_2 {
  public final AppComponentImpl appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public LoginFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, LoginFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private LoginFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, LoginFragment instance) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void a(Object instance) {
    // There is no null check here. A null instance passes the cast and then fails on the first
    // field write.
    LoginFragment fragment = (LoginFragment) instance;
    // If this throws, notificationFactory stays unset. Each call overwrites both fields.
    fragment.injectorMap = activityComponent.createInjectorMap();
    fragment.notificationFactory = AppComponentImpl.notificationFactory(appComponent);
  }
}
