package app.di;

import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import com.google.common.base.Preconditions;
import ru.melritra.feature.login.ui.WebPolicyFragment;

/**
 * Hands out a new injector for each WebPolicyFragment instance, bound to the two components given
 * at construction.
 */
public final class PolicyFragmentFactory implements InjectorFactory<WebPolicyFragment> {
  public final AppComponent appComponent;

  public final ActivityComponent activityComponent;

  public PolicyFragmentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public MembersInjector injectorFor(WebPolicyFragment that) {
    // A null fragment fails here with NullPointerException, before any injector is built.
    Preconditions.checkNotNull(that);
    return new WebPolicyFragmentInjector(appComponent, activityComponent, that);
  }
}
