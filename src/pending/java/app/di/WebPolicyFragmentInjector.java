package app.di;

import app.inject.MembersInjector;
import ru.melritra.feature.login.ui.WebPolicyFragment;

/**
 * Keeps only the component; appComponent, the instance and the trailing int are ignored.
 */
public final class WebPolicyFragmentInjector implements MembersInjector {
  public final MainComponent component;

  public WebPolicyFragmentInjector(ApplicationComponent appComponent,
      MainComponent component,
      WebPolicyFragment instance, int unused) {
    this(appComponent, component, instance);
  }

  private WebPolicyFragmentInjector(ApplicationComponent appComponent,
      MainComponent component,
      WebPolicyFragment instance) {
    this.component = component;
  }

  /**
   * The cast throws ClassCastException for anything but a WebPolicyFragment.
   */
  @Override
  public void injectMembers(Object instance){
    ((WebPolicyFragment) instance).d = component.createInjectorMap();
  }
}
