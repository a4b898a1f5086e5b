/*
 * Creates a NoOpMembersInjector for a given MaintenanceBookFragment from the three stored
 * components and the fragment.
 */
package app.di;

import app.devicemap.MaintenanceBookFragment;
import dagger.android.AndroidInjector.Factory;
import dagger.android.AndroidInjector;
import com.google.common.base.Preconditions;

public final class MaintenanceBookFragmentFactory implements Factory<MaintenanceBookFragment> {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  public final MainInjectorComponent parentComponent;

  public MaintenanceBookFragmentFactory(AppComponent2 appComponent, MainComponent activityComponent,
      MainInjectorComponent parentComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(MaintenanceBookFragment that) {
    // Rejects a null fragment with a NullPointerException before the injector is created. The
    // three components are passed on without any check.
    Preconditions.checkNotNull(that);
    return new NoOpMembersInjector(appComponent,activityComponent,parentComponent,that, 0);
  }
}
