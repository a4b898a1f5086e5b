/*
 * Provider that returns a new ContactInfoFragmentFactory on each get, built from the activity
 * component's app component and selfReference.
 */
package app.di;

public final class WidgetDataFactory implements javax.inject.Provider {
  public final MainComponent activityComponent;

  public WidgetDataFactory(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new ContactInfoFragmentFactory(activityComponent.appComponent, activityComponent.selfReference);
  }
}
