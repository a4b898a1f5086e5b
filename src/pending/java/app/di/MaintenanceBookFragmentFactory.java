package app.di;

import app.devicemap.MaintenanceBookFragment;
import app.inject.InjectorFactory;
import app.inject.MembersInjector;
import com.google.common.base.Preconditions;

/**
 * Also takes a parent MainInjectorComponent, and passes all three components and the instance to
 * each new injector.
 */
public final class MaintenanceBookFragmentFactory implements InjectorFactory<MaintenanceBookFragment> {
  public final AppComponent appComponent;

  public final ActivityComponent activityComponent;

  public final MainInjectorComponent parentComponent;

  public MaintenanceBookFragmentFactory(AppComponent appComponent, ActivityComponent activityComponent,
      MainInjectorComponent parentComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public MembersInjector injectorFor(MaintenanceBookFragment that) {
    // A null fragment fails here with NullPointerException before an injector is created.
    Preconditions.checkNotNull(that);
    return new NoOpMembersInjector(appComponent,activityComponent,parentComponent,that);
  }
}
