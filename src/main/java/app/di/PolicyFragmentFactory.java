/*
 * Creates a WebPolicyFragmentInjector for a given WebPolicyFragment from the two stored components
 * and the fragment.
 */
package app.di;

import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import com.google.common.base.Preconditions;
import ru.melritra.feature.login.ui.WebPolicyFragment;

public final class PolicyFragmentFactory implements Factory<WebPolicyFragment> {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  public PolicyFragmentFactory(AppComponent2 appComponent, MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(WebPolicyFragment that) {
    // A null fragment throws NullPointerException here, so no injector is ever built for null.
    Preconditions.checkNotNull(that);
    return new WebPolicyFragmentInjector(appComponent, activityComponent, that, 0);
  }
}
