/*
 * Turns an AddSystemFragment into its members injector: create checks and casts the fragment, then
 * hands it with both components to AddSystemFragmentMembersInjector, building a new injector on
 * each call.
 */
package app.di;

import java.util.Objects;
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddSystemFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent2 appComponent;

  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public AddSystemFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent, int marker) {
    this(appComponent, activityComponent);
  }

  private AddSystemFragmentInjectorFactory(AppComponent2 appComponent,
      MainComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    // A null instance throws NullPointerException and an object that is not an AddSystemFragment
    // throws ClassCastException, before any injector is built.
    AddSystemFragment fragment = (AddSystemFragment) Objects.requireNonNull(instance);
    return new AddSystemFragmentMembersInjector(appComponent, activityComponent, fragment, 0);
  }
}
