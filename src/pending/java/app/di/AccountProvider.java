package app.di;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountProvider implements j7.a_2 {
  public final MainComponent activityComponent;

  public AccountProvider(MainComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  // Returns a new AccountInjectorFactory on every call; nothing is cached.
  @Override
  public Object get() {
    return new AccountInjectorFactory(activityComponent.appComponent, activityComponent.mainComponent, 0);
  }
}
