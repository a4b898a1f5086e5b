/*
 * Gives a BluetoothDeviceAutostartSettingsFragment its own dispatching injector, so that fragments
 * nested inside it can be injected, including six autostart screens that the activity-level map
 * does not list. The constructor stores the two parent components and then calls initialize, which
 * creates one provider for each extra screen and hands each one this injector. inject casts its
 * argument to the fragment type and stores in it a DispatchingAndroidInjector built by
 * createInjectorMap. That map takes eight providers from appComponent, 53 from mainComponent and
 * the six local ones. It is rebuilt on every inject call, while the provider objects stay the
 * same.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import autostart.ui.AutostartSettingsFragment;
import autostart.ui.AutostartSettingsFragment2;
import autostart.ui.AutostartStopFragment;
import autostart.ui.BluetoothAutostartFragment;
import autostart.ui.LocalDataSourceConsumerTwo;
import autostart.ui.SettingsScreen;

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

/**
 * Injector for BluetoothDeviceAutostartSettingsFragment that extends MainComponent's map with six
 * autostart screens. Its createInjectorMap repeats all 61 entries of MainComponent.createInjectorMap, reading
 * the fragment providers from mainComponent. Any entry added to or removed from that list must be
 * mirrored here, or screens reached through this map will have no provider.
 */
public final class BluetoothDeviceAutostartSettingsFragmentInjector implements dagger.android.AndroidInjector {
  /**
   * Set to this before initialize runs and passed to each of the six local providers, so each one
   * receives a non-null reference to this injector.
   */
  public final BluetoothDeviceAutostartSettingsFragmentInjector selfReference;

  /**
   * Application-level component; createInjectorMap reads from it the eight providers keyed by
   * MainActivity through PandoraFirebaseInstanceIdService.
   */
  public final AppComponent2 appComponent;

  /**
   * Activity-level component that owns the 53 fragment providers copied into this map; its
   * provider fields are only set once its own constructor has returned, so it must be fully built
   * before this injector's map is.
   */
  public final MainComponent mainComponent;

  /**
   * These listener fields are assigned only in initialize and are null until then. createInjectorMap puts
   * them into an ImmutableMap.Builder, which throws NullPointerException for a null value.
   */
  public SettingsProviderFactory day2ChangeListener;

  /**
   * Provider registered in createInjectorMap under AutostartSettingsFragment.
   */
  public StorageProviderFactory day3ChangeListener;

  /**
   * Provider registered in createInjectorMap under AutostartStopFragment.
   */
  public ServiceStoreFactory day4ChangeListener;

  /**
   * Provider registered in createInjectorMap under AutostartSettingsFragment2.
   */
  public DeviceSessionInjectorFactoryProvider day5ChangeListener;

  /**
   * Provider registered in createInjectorMap under LocalDataSourceConsumerTwo.
   */
  public SessionDataProvider day6ChangeListener;

  /**
   * Provider registered in createInjectorMap under BluetoothAutostartFragment.
   */
  public LocalDataSourceReceiverInjectorFactoryProvider day7ChangeListener;

  // Entry point for other classes; the int argument is ignored.
  public BluetoothDeviceAutostartSettingsFragmentInjector(AppComponent2 appComponent,
      MainComponent mainComponent, BluetoothDeviceAutostartSettingsFragment fragment, int marker) {
    // Callers outside this class only have this four-argument form; the private three-argument
    // constructor does all the setup.
    this(appComponent, mainComponent, fragment);
  }

  /**
   * Runs setup in a fixed order: first the self reference and both parent components, then
   * initialize.
   */
  private BluetoothDeviceAutostartSettingsFragmentInjector(AppComponent2 appComponent,
      MainComponent mainComponent, BluetoothDeviceAutostartSettingsFragment fragment) {
    // Must come before initialize, because a provider built while selfReference is still null
    // would hold null instead of this injector.
    this.selfReference = this;
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;

    // Once this returns, all six listener fields are non-null, which createInjectorMap needs
    // before it can put them into the builder.
    initialize(fragment);

  }

  /**
   * Builds one provider for each of the six autostart screens; every later call to
   * createInjectorMap reuses these same six objects instead of creating new ones.
   */
  private void initialize(final BluetoothDeviceAutostartSettingsFragment fragment) {
    this.day2ChangeListener = new SettingsProviderFactory(selfReference);
    this.day3ChangeListener = new StorageProviderFactory(selfReference);
    this.day4ChangeListener = new ServiceStoreFactory(selfReference);
    this.day5ChangeListener = new DeviceSessionInjectorFactoryProvider(selfReference);
    this.day6ChangeListener = new SessionDataProvider(selfReference);
    this.day7ChangeListener = new LocalDataSourceReceiverInjectorFactoryProvider(selfReference);
  }

  /**
   * Throws ClassCastException if instance is not a BluetoothDeviceAutostartSettingsFragment. Each
   * call builds a fresh map and dispatcher, but both are filled with the same provider objects.
   */
  @Override
  public final void inject(Object instance) {
    // The dispatching injector is stored in the fragment itself, so lookups that start from this
    // fragment use the 67-entry map and not MainComponent's 61-entry one.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((BluetoothDeviceAutostartSettingsFragment) instance), createInjectorMap());
  }

  /**
   * Merges three provider sources into one class-keyed map: 8 from appComponent, 53 from
   * mainComponent and 6 from this injector, 67 in all. Keys must be unique, because
   * ImmutableMap.Builder.build throws IllegalArgumentException on a repeated class. A screen
   * already listed by mainComponent therefore cannot also get a local provider here.
   */
  public final dagger.android.DispatchingAndroidInjector createInjectorMap() {
    // 67 = the 61 entries shared with MainComponent plus the six autostart screens; the value is
    // only a capacity hint, so a miscount affects allocation, not the resulting map.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(67);
    // The second, empty ImmutableMap is the dispatcher's string-keyed factory map, so lookups go
    // by class only. The add-flow BluetoothDevicesFragment is written with its full package
    // because the simple name is imported for the settings-screen class; the two remain separate
    // keys.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(builder
        .put(MainActivity.class, appComponent.mainActivityInjectorProvider)
        .put(WidgetConfigActivity.class, appComponent.widgetConfigActivityInjectorProvider)
        .put(SingleMapWidget.class, appComponent.singleMapWidgetInjectorProvider)
        .put(DeviceStateWidget.class, appComponent.deviceStateWidgetInjectorProvider)
        .put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetInjectorProvider)
        .put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverInjectorProvider)
        .put(BluetoothService.class, appComponent.bluetoothServiceInjectorProvider)
        .put(PandoraFirebaseInstanceIdService.class, appComponent.googleMessageServiceInjectorProvider)
        .put(LoginFragment.class, mainComponent.loginFragmentInjector)
        .put(RegisterFragment.class, mainComponent.registerFragmentInjector)
        .put(WebPolicyFragment.class, mainComponent.webPolicyFragmentInjector)
        .put(DevicesFragment.class, mainComponent.devicesFragmentInjector)
        .put(DeviceAddFragment.class, mainComponent.deviceAddFragmentInjector)
        .put(ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment.class, mainComponent.addBluetoothDevicesFragmentInjector)
        .put(ControlFragment.class, mainComponent.controlFragmentInjector)
        .put(BluetoothControlFragment.class, mainComponent.bluetoothControlFragmentInjector)
        .put(ProfileFragment.class, mainComponent.profileFragmentInjector)
        .put(BalanceFragment.class, mainComponent.balanceFragmentInjector)
        .put(SimPaymentFragment.class, mainComponent.simPaymentFragmentInjector)
        .put(SputnikActiveSubscribeFragment.class, mainComponent.sputnikActiveSubscribeFragmentInjector)
        .put(PandoraSatelliteFragment.class, mainComponent.pandoraSatelliteFragmentInjector)
        .put(ReCallFragment.class, mainComponent.reCallFragmentInjector)
        .put(TariffsFragment.class, mainComponent.tariffsFragmentInjector)
        .put(OfertaFragment.class, mainComponent.ofertaFragmentInjector)
        .put(ContactInfoFragment.class, mainComponent.contactInfoFragmentInjector)
        .put(PasswordFragment.class, mainComponent.passwordFragmentInjector)
        .put(SpecialMarksFragment.class, mainComponent.specialMarksFragmentInjector)
        .put(Nav08TariffsFragment.class, mainComponent.nav08TariffsFragmentInjector)
        .put(Nav08ActiveSubscribeFragment.class, mainComponent.nav08ActiveSubscribeFragmentInjector)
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
        .put(BluetoothDevicesFragment.class, mainComponent.bluetoothDevicesSettingsFragmentInjector)
        .put(DeviceSettingsFragment.class, mainComponent.deviceSettingsFragmentInjector)
        .put(DeviceDataSettingsFragment.class, mainComponent.deviceDataSettingsFragmentInjector)
        .put(DeviceSensorsSettingsFragment.class, mainComponent.deviceSensorsSettingsFragmentInjector)
        .put(DeviceBrivanexSettingsFragment.class, mainComponent.deviceBrivanexSettingsFragmentInjector)
        .put(DeviceAutostartSettingsFragment.class, mainComponent.deviceAutostartSettingsFragmentInjector)
        .put(BluetoothDeviceAutostartSettingsFragment.class, mainComponent.bluetoothDeviceAutostartSettingsFragmentInjector)
        .put(NavSettingsFragment.class, mainComponent.navSettingsFragmentInjector)
        .put(NavMainSettingsFragment.class, mainComponent.navMainSettingsFragmentInjector)
        .put(NavPhoneSettingsFragment.class, mainComponent.navPhoneSettingsFragmentInjector)
        .put(NavCoordintesSettingsFragment.class, mainComponent.navCoordinatesSettingsFragmentInjector)
        .put(NavTrackingSettingsFragment.class, mainComponent.navTrackingSettingsFragmentInjector)
        .put(RulesSettingsFragment.class, mainComponent.rulesSettingsFragmentInjector)
        .put(DeviceNotificationsSettingsFragment.class, mainComponent.deviceNotificationsSettingsFragmentInjector)
        .put(HelpFragment.class, mainComponent.helpFragmentInjector)
        .put(WebFragment.class, mainComponent.webFragmentInjector)
        .put(BluetoothDeviceSettingsFragment.class, mainComponent.bluetoothDeviceSettingsFragmentInjector)
        .put(BluetoothDeviceSensorsSettingsFragment.class, mainComponent.bluetoothDeviceSensorsSettingsFragmentInjector)
        .put(BluetoothDeviceBrivanexSettingsFragment.class, mainComponent.bluetoothDeviceBrivanexSettingsFragmentInjector)
        .put(NavBrivanexSettingsFragment.class, mainComponent.navBrivanexSettingsFragmentInjector)
        .put(SettingsScreen.class, day2ChangeListener)
        .put(AutostartSettingsFragment.class, day3ChangeListener)
        .put(AutostartStopFragment.class, day4ChangeListener)
        .put(AutostartSettingsFragment2.class, day5ChangeListener)
        .put(LocalDataSourceConsumerTwo.class, day6ChangeListener)
        .put(BluetoothAutostartFragment.class, day7ChangeListener)
        .build(), ImmutableMap.of());
  }
}
