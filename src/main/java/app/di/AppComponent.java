/*
 * Injects DeviceControlFragment and builds the class-keyed dispatching injector that its members
 * use. The constructor stores the three collaborating components and then creates
 * receiverProvider, which the last entry of injectorMap() reads. inject() casts the instance,
 * installs a dispatching injector from injectorMap(), then pulls the local data source and remote
 * config from appComponent's providers. injectorMap() draws its factories from appComponent,
 * mainComponent, mainInjectorComponent and this object's own receiverProvider, and it rebuilds the
 * whole map on every call.
 */
package app.di;

import app.control.ui.ControlFragment2;
import app.control.ui.SatelliteControlFragment;
import app.control2.DeviceControlFragment;
import app.devicemap.MainTabsFragment;
import app.devicemap.MaintenanceBookFragment;
import app.history.HistoryFragment2;
import app.remoteconfig.RemoteConfig;
import com.google.common.collect.ImmutableMap;

import ru.melritra.common.data.source.local.LocalDataSource;
import ru.melritra.connect.fcm.PandoraFirebaseInstanceIdService;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.bluetooth.BluetoothService;
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver;
import ru.melritra.connect.widget.ui.DeviceStateTopWidget;
import ru.melritra.connect.widget.ui.DeviceStateWidget;
import ru.melritra.connect.widget.ui.SingleMapWidget;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import ru.melritra.feature.devices.ui.add.DeviceAddFragment;
import ru.melritra.feature.devices.ui.devices.DevicesFragment;
import ru.melritra.feature.login.ui.LoginFragment;
import ru.melritra.feature.login.ui.RegisterFragment;
import ru.melritra.feature.login.ui.WebPolicyFragment;
import ru.melritra.feature.profile.ui.BalanceFragment;
import ru.melritra.feature.profile.ui.ProfileFragment;
import ru.melritra.feature.profile.ui.SimPaymentFragment;
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment;
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08ActiveSubscribeFragment;
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08OfertaFragment;
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.PandoraSatelliteFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.ReCallFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.SputnikActiveSubscribeFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.ContactInfoFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment;
import ru.melritra.feature.profile.ui.services.roaming.RoamingFragment;
import ru.melritra.feature.profile.ui.services.vip.VipDescriptionFragment;
import ru.melritra.feature.profile.ui.services.vip.VipFragment;
import ru.melritra.feature.settings.ui.DriverBookFragment;
import ru.melritra.feature.settings.ui.SettingsBluetoothFragment;
import ru.melritra.feature.settings.ui.SettingsFragment;
import ru.melritra.feature.settings.ui.app.AppSettingsFragment;
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment;
import ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment;
import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment;
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment;
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment;
import ru.melritra.feature.settings.ui.device.DeviceSettingsFragment;
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment;
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment;
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment;
import ru.melritra.feature.settings.ui.device.notifications.DeviceNotificationsSettingsFragment;
import ru.melritra.feature.settings.ui.device.brivanex.BluetoothDeviceBrivanexSettingsFragment;
import ru.melritra.feature.settings.ui.device.brivanex.DeviceBrivanexSettingsFragment;
import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment;
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment;
import ru.melritra.feature.settings.ui.edit.EditDeviceFragment;
import ru.melritra.feature.settings.ui.help.HelpFragment;
import ru.melritra.feature.settings.ui.help.WebFragment;
import ru.melritra.feature.settings.ui.nav.NavSettingsFragment;
import ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment;
import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment;
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment;
import ru.melritra.feature.settings.ui.nav.brivanex.NavBrivanexSettingsFragment;
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment;

public final class AppComponent implements dagger.android.AndroidInjector {
  /**
   * Supplies the first eight injector factories in injectorMap(), from MainActivity through
   * PandoraFirebaseInstanceIdService. It also supplies the local data source and remote config
   * providers that are read on each injection.
   */
  public final AppComponent2 appComponent;

  /**
   * Source of 53 injector factories in injectorMap(), the run from LoginFragment through
   * NavBrivanexSettingsFragment.
   */
  public final MainComponent mainComponent;

  /**
   * Set by a field initializer, so it already equals this before the constructor body runs.
   * SettingsStoreFactory hands it on to the injector factory it builds.
   */
  public final AppComponent selfReference = this;

  /**
   * Supplies six injector factories in injectorMap(), the run from app.devicemap.HistoryFragment2
   * through ControlFragment2.
   */
  public final MainInjectorComponent mainInjectorComponent;

  /**
   * Created once in initialize() and reused by every injectorMap() call as the factory for
   * app.history.HistoryFragment2. It stays null until initialize() has run, so injectorMap() must
   * not be reached before construction finishes.
   */
  public SettingsStoreFactory receiverProvider;

  /**
   * SettingsStoreFactory keeps this instance and reads appComponent, mainComponent and
   * mainInjectorComponent from it at each get(). That is why all three are final and assigned
   * before initialize().
   */
  public AppComponent(
      AppComponent2 appComponent,
      MainComponent mainComponent,
      MainInjectorComponent mainInjectorComponent,
      DeviceControlFragment deviceControlFragment) {

    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
    this.mainInjectorComponent = mainInjectorComponent;
    // Runs last, after every final field is set, so the factory it creates refers to a fully
    // assigned component.
    initialize(mainComponent, mainInjectorComponent, deviceControlFragment);
  }

  /**
   * Its only work is building receiverProvider.
   */
  private void initialize(
      final MainComponent mainComponent,
      final MainInjectorComponent mainInjectorComponent,
      final DeviceControlFragment deviceControlFragment) {

    // Passes this rather than the separate components, so SettingsStoreFactory reads them when its
    // get() is called, not now.
    this.receiverProvider = new SettingsStoreFactory(this);
  }

  @Override
  public void inject(Object instance) {
    // The cast happens before any member is touched, so a wrong type throws ClassCastException
    // with no partial injection. A null instance ends in NullPointerException inside the helper.
    injectDeviceControlFragment((DeviceControlFragment) instance);
  }

  /**
   * Sets three members: first the dispatching Android injector, then the local data source, then
   * the remote config. The last two are fetched from appComponent's providers on every call.
   */
  private DeviceControlFragment injectDeviceControlFragment(
      DeviceControlFragment deviceControlFragment) {
    // Each injection gets a new dispatching injector, because injectorMap() assembles a fresh map
    // on each call.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(deviceControlFragment, injectorMap());
    // The provider result is cast to LocalDataSource. A result of another type throws
    // ClassCastException after the Android injector has already been written.
    deviceControlFragment.localDataSource =
        (LocalDataSource) appComponent.localDataSourceProvider.get();
    deviceControlFragment.remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
    // Returns the same instance it received; inject() ignores the result.
    return deviceControlFragment;
  }

  // Maps each injectable class to the factory of its members injector.
  public dagger.android.DispatchingAndroidInjector injectorMap() {
    // Lookup is by class only, because the empty second map registers no string-keyed factories.
    // The expected size of 68 matches the number of put calls below; entries added without raising
    // it still work, but the builder may resize. Guava's build() throws IllegalArgumentException
    // on a repeated key, so each class may appear once. app.devicemap.HistoryFragment2 and the
    // imported app.history.HistoryFragment2 count as different keys despite the shared simple
    // name.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(
        (ImmutableMap) ImmutableMap.builderWithExpectedSize(68)
            .put(MainActivity.class, appComponent.mainActivityInjectorProvider)
            .put(WidgetConfigActivity.class, appComponent.widgetConfigActivityInjectorProvider)
            .put(SingleMapWidget.class, appComponent.singleMapWidgetInjectorProvider)
            .put(DeviceStateWidget.class, appComponent.deviceStateWidgetInjectorProvider)
            .put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetInjectorProvider)
            .put(
                WidgetUpdatesDataReceiver.class,
                appComponent.widgetUpdatesDataReceiverInjectorProvider)
            .put(BluetoothService.class, appComponent.bluetoothServiceInjectorProvider)
            .put(PandoraFirebaseInstanceIdService.class, appComponent.googleMessageServiceInjectorProvider)
            .put(LoginFragment.class, mainComponent.loginFragmentInjector)
            .put(RegisterFragment.class, mainComponent.registerFragmentInjector)
            .put(WebPolicyFragment.class, mainComponent.webPolicyFragmentInjector)
            .put(DevicesFragment.class, mainComponent.devicesFragmentInjector)
            .put(DeviceAddFragment.class, mainComponent.deviceAddFragmentInjector)
            .put(
                ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment.class,
                mainComponent.addBluetoothDevicesFragmentInjector)
            .put(ControlFragment.class, mainComponent.controlFragmentInjector)
            .put(BluetoothControlFragment.class, mainComponent.bluetoothControlFragmentInjector)
            .put(ProfileFragment.class, mainComponent.profileFragmentInjector)
            .put(BalanceFragment.class, mainComponent.balanceFragmentInjector)
            .put(SimPaymentFragment.class, mainComponent.simPaymentFragmentInjector)
            .put(
                SputnikActiveSubscribeFragment.class,
                mainComponent.sputnikActiveSubscribeFragmentInjector)
            .put(PandoraSatelliteFragment.class, mainComponent.pandoraSatelliteFragmentInjector)
            .put(ReCallFragment.class, mainComponent.reCallFragmentInjector)
            .put(TariffsFragment.class, mainComponent.tariffsFragmentInjector)
            .put(OfertaFragment.class, mainComponent.ofertaFragmentInjector)
            .put(ContactInfoFragment.class, mainComponent.contactInfoFragmentInjector)
            .put(PasswordFragment.class, mainComponent.passwordFragmentInjector)
            .put(SpecialMarksFragment.class, mainComponent.specialMarksFragmentInjector)
            .put(Nav08TariffsFragment.class, mainComponent.nav08TariffsFragmentInjector)
            .put(
                Nav08ActiveSubscribeFragment.class, mainComponent.nav08ActiveSubscribeFragmentInjector)
            .put(Nav08OfertaFragment.class, mainComponent.nav08OfertaFragmentInjector)
            .put(VipDescriptionFragment.class, mainComponent.vipDescriptionFragmentInjector)
            .put(VipFragment.class, mainComponent.vipFragmentInjector)
            .put(RoamingFragment.class, mainComponent.roamingFragmentInjector)
            .put(AddSystemFragment.class, mainComponent.addSystemFragmentInjector)
            .put(SettingsFragment.class, mainComponent.settingsFragmentInjector)
            .put(SettingsBluetoothFragment.class, mainComponent.settingsBluetoothFragmentInjector)
            .put(EditDeviceFragment.class, mainComponent.editDeviceFragmentInjector)
            .put(ControlButtonsFragment.class, mainComponent.controlButtonsFragmentInjector)
            .put(AppSettingsFragment.class, mainComponent.appSettingsFragmentInjector)
            .put(DriverBookFragment.class, mainComponent.driverBookFragmentInjector)
            .put(BluetoothSettingsFragment.class, mainComponent.bluetoothSettingsFragmentInjector)
            .put(
                BluetoothDevicesFragment.class,
                mainComponent.bluetoothDevicesSettingsFragmentInjector)
            .put(DeviceSettingsFragment.class, mainComponent.deviceSettingsFragmentInjector)
            .put(DeviceDataSettingsFragment.class, mainComponent.deviceDataSettingsFragmentInjector)
            .put(
                DeviceSensorsSettingsFragment.class,
                mainComponent.deviceSensorsSettingsFragmentInjector)
            .put(
                DeviceBrivanexSettingsFragment.class,
                mainComponent.deviceBrivanexSettingsFragmentInjector)
            .put(
                DeviceAutostartSettingsFragment.class,
                mainComponent.deviceAutostartSettingsFragmentInjector)
            .put(
                BluetoothDeviceAutostartSettingsFragment.class,
                mainComponent.bluetoothDeviceAutostartSettingsFragmentInjector)
            .put(NavSettingsFragment.class, mainComponent.navSettingsFragmentInjector)
            .put(NavMainSettingsFragment.class, mainComponent.navMainSettingsFragmentInjector)
            .put(NavPhoneSettingsFragment.class, mainComponent.navPhoneSettingsFragmentInjector)
            .put(
                NavCoordintesSettingsFragment.class, mainComponent.navCoordinatesSettingsFragmentInjector)
            .put(NavTrackingSettingsFragment.class, mainComponent.navTrackingSettingsFragmentInjector)
            .put(RulesSettingsFragment.class, mainComponent.rulesSettingsFragmentInjector)
            .put(
                DeviceNotificationsSettingsFragment.class,
                mainComponent.deviceNotificationsSettingsFragmentInjector)
            .put(HelpFragment.class, mainComponent.helpFragmentInjector)
            .put(WebFragment.class, mainComponent.webFragmentInjector)
            .put(
                BluetoothDeviceSettingsFragment.class,
                mainComponent.bluetoothDeviceSettingsFragmentInjector)
            .put(
                BluetoothDeviceSensorsSettingsFragment.class,
                mainComponent.bluetoothDeviceSensorsSettingsFragmentInjector)
            .put(
                BluetoothDeviceBrivanexSettingsFragment.class,
                mainComponent.bluetoothDeviceBrivanexSettingsFragmentInjector)
            .put(NavBrivanexSettingsFragment.class, mainComponent.navBrivanexSettingsFragmentInjector)
            .put(app.devicemap.HistoryFragment2.class, mainInjectorComponent.sharedViewModelFactoryProvider)
            .put(MainTabsFragment.class, mainInjectorComponent.settingsViewModelFactoryProvider)
            .put(MaintenanceBookFragment.class, mainInjectorComponent.navViewModelFactoryProvider)
            .put(DeviceControlFragment.class, mainInjectorComponent.profileViewModelFactoryProvider)
            .put(SatelliteControlFragment.class, mainInjectorComponent.satelliteViewModelFactoryProvider)
            .put(ControlFragment2.class, mainInjectorComponent.controlViewModelFactoryProvider)
            .put(HistoryFragment2.class, receiverProvider)
            .build(),
        ImmutableMap.of());
  }
}
