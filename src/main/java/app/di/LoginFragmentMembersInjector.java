/*
 * Injects a LoginFragment from two sources: the activity component's injector map for its
 * androidInjector and a static AppComponent2 helper for its notificationFactory.
 */
package app.di;

import ru.melritra.feature.login.ui.LoginFragment;

/**
 * Fills the androidInjector and notificationFactory of a LoginFragment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public LoginFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, LoginFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private LoginFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, LoginFragment instance) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    // The cast throws ClassCastException for any object that is not a LoginFragment, before either
    // field is set.
    LoginFragment fragment = (LoginFragment) instance;
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.createInjectorMap());
    // Each inject call asks the helper again, passing the app component this injector was built
    // with.
    fragment.notificationFactory = AppComponent2.createNotificationFactory(appComponent);
  }
}
