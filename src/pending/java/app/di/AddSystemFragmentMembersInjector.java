package app.di;

import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment;

/**
 * Sets only the injectorMap of an AddSystemFragment, so it keeps just the activity component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddSystemFragmentMembersInjector implements y5.c_2 {
  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public AddSystemFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, AddSystemFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private AddSystemFragmentMembersInjector(AppComponentImpl appComponent,
      MainComponent activityComponent, AddSystemFragment instance) {
    this.activityComponent = activityComponent;
  }

  // Null passes the cast and fails on the field write. Each call overwrites the field.
  @Override
  public void a(Object instance) {
    ((AddSystemFragment) instance).injectorMap = activityComponent.createInjectorMap();
  }
}
