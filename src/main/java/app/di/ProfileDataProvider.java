/*
 * Supplies a new ControlFragmentSubcomponentFactory on each get call, passing the activity
 * component's app component and self reference with no trailing int argument.
 */
package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDataProvider implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public ProfileDataProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new ControlFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.selfReference);
  }
}
