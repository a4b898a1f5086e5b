/*
 * Fills a LocalDataSourceConsumerTwo's androidInjector from the settings subcomponent's injector
 * map and its localDataSource from the app component's provider, the same two steps as
 * LocalDataSourceMembersInjector but with the map taken from a SettingsSubcomponentImpl.
 */
package app.di;

import autostart.ui.LocalDataSourceConsumerTwo;
import ru.melritra.common.data.source.local.LocalDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecondaryLocalDataSourceMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent2 appComponent;

  public final SettingsSubcomponentImpl fragmentComponent;

  // the int argument only separates this constructor from the private one
  public SecondaryLocalDataSourceMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl fragmentComponent,
      LocalDataSourceConsumerTwo instance, int marker) {
    this(appComponent, activityComponent, fragmentComponent, instance);
  }

  private SecondaryLocalDataSourceMembersInjector(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl fragmentComponent,
      LocalDataSourceConsumerTwo instance) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public void inject(Object instance) {
    // Any object that is not a LocalDataSourceConsumerTwo fails this cast with ClassCastException
    // before either field is set.
    LocalDataSourceConsumerTwo target = (LocalDataSourceConsumerTwo) instance;
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(target, fragmentComponent.buildInjectorMap());
    // The provider is queried again on every inject call.
    target.localDataSource = (LocalDataSource) appComponent.localDataSourceProvider.get();
  }
}
