package app.di;

import app.inject.MembersInjector;
import autostart.ui.AutostartStopFragment;
import ru.melritra.common.data.source.local.LocalDataSource;

/**
 * Gives AutostartStopFragment the settings-level map, so it can resolve injectors for the
 * autostart screens as well as activity screens.
 */
public final class AutostartStopFragmentInjector implements MembersInjector<AutostartStopFragment> {
  public final AppComponent appComponent;

  public final SettingsSubcomponentImpl settingsSubcomponent;

  public AutostartStopFragmentInjector(AppComponent appComponent,
      ActivityComponent activityComponent, SettingsSubcomponentImpl settingsSubcomponent,
      AutostartStopFragment autostartStopFragment) {
    this.appComponent = appComponent;
    this.settingsSubcomponent=settingsSubcomponent;
  }

  @Override
  public void injectMembers(AutostartStopFragment instance) {
    injectAutostartStopFragment(instance);
  }

  private AutostartStopFragment injectAutostartStopFragment(AutostartStopFragment instance) {
    // Builds a new map from the subcomponent on each injection rather than sharing one.
    instance.injectorMap = settingsSubcomponent.buildInjectorMap();
    // Provider.get() returns Object, so this cast throws ClassCastException on any other type.
    instance.localDataSource = (LocalDataSource) appComponent.localDataSourceProvider.get();
    return instance;
  }
}
