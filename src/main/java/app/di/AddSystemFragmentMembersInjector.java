package app.di;

import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment;

/**
 * Sets only the androidInjector of an AddSystemFragment, so it keeps just the activity component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddSystemFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final MainComponent activityComponent;

  // the int argument only separates this constructor from the private one
  public AddSystemFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, AddSystemFragment instance, int marker) {
    this(appComponent, activityComponent, instance);
  }

  private AddSystemFragmentMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, AddSystemFragment instance) {
    this.activityComponent = activityComponent;
  }

  // Null passes the cast and fails on the field write. Each call overwrites the field.
  @Override
  public void inject(Object instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((AddSystemFragment) instance), activityComponent.createInjectorMap());
  }
}
