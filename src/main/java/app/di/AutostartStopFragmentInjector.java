/*
 * Injects an AutostartStopFragment in two steps, in this order. First it sets the fragment's
 * Android injector to the dispatcher from SettingsSubcomponentImpl.buildInjectorMap. Then it fills
 * localDataSource from appComponent's provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import autostart.ui.AutostartStopFragment;
import ru.melritra.common.data.source.local.LocalDataSource;

public final class AutostartStopFragmentInjector implements AndroidInjector<AutostartStopFragment> {
  public final AppComponent2 appComponent;

  public final SettingsSubcomponentImpl settingsSubcomponent;

  /**
   * Only appComponent and settingsSubcomponent are kept; the other two arguments are not stored.
   */
  public AutostartStopFragmentInjector(AppComponent2 appComponent,
      MainComponent activityComponent, SettingsSubcomponentImpl settingsSubcomponent,
      AutostartStopFragment autostartStopFragment) {
    this.appComponent = appComponent;
    this.settingsSubcomponent=settingsSubcomponent;
  }

  @Override
  public void inject(AutostartStopFragment instance) {
    injectAutostartStopFragment(instance);
  }

  private AutostartStopFragment injectAutostartStopFragment(AutostartStopFragment instance) {
    // Each injection builds a new 67-entry map from the settings subcomponent rather than reusing
    // an earlier one.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, settingsSubcomponent.buildInjectorMap());
    instance.localDataSource = (LocalDataSource) appComponent.localDataSourceProvider.get();
    return instance;
  }
}
