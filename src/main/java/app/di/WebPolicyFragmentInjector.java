/*
 * Member injector for WebPolicyFragment: it keeps the activity component and, on inject(), gives
 * the fragment the injector from createInjectorMap().
 */
package app.di;

import dagger.android.AndroidInjector;
import ru.melritra.feature.login.ui.WebPolicyFragment;

public final class WebPolicyFragmentInjector implements AndroidInjector {
  public final MainComponent component;

  public WebPolicyFragmentInjector(AppComponent2 appComponent,
      MainComponent component,
      WebPolicyFragment instance, int unused) {
    this(appComponent, component, instance);
  }

  private WebPolicyFragmentInjector(AppComponent2 appComponent,
      MainComponent component,
      WebPolicyFragment instance) {
    // The application component and fragment arguments are discarded; only the activity component
    // is stored.
    this.component = component;
  }

  @Override
  public void inject(Object instance){
    // The cast throws ClassCastException for any other type, and the injector goes into the
    // fragment's androidInjector field.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((WebPolicyFragment) instance), component.createInjectorMap());
  }
}
