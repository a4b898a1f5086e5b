/*
 * Sets up member injection for a DeviceAutostartSettingsFragment by giving it a
 * DispatchingAndroidInjector and filling no other field. The dispatcher's class-keyed map merges
 * three groups: application-level providers from appComponent, fragment injector providers from
 * activityComponent, and six providers this object creates in initialize for the autostart.ui
 * screens. buildInjectorMap is public and AutostartStopFragmentInjector calls it too, so fragments
 * reached from either place get a dispatcher over the same 67 keys. initialize must run before the
 * map is built, because its six fields are map values and stay null until then.
 */
package app.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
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
 * Only DeviceAutostartSettingsFragment instances go through inject. The map installed on that
 * fragment is what lets the six autostart.ui classes be dispatched.
 */
public final class SettingsSubcomponentImpl implements AndroidInjector<DeviceAutostartSettingsFragment> {
  /**
   * Field initializers run before the constructor body, so self is already set when initialize
   * passes it to each of the six factories.
   */
  public final SettingsSubcomponentImpl self = this;

  /**
   * Supplies the eight application-level provider entries at the start of the map.
   */
  public final AppComponent2 appComponent;

  /**
   * Supplies the 53 fragment injector providers. Unlike AppSubcomponentImpl, this class holds no
   * serviceComponent and injects no localDataSource.
   */
  public final MainComponent activityComponent;

  /**
   * This field and the five below are public and non-final, and initialize assigns them. Each is
   * the value for one autostart.ui key in buildInjectorMap, here the SettingsScreen key. If any of
   * them were null at build time, put would throw a NullPointerException.
   */
  public ProviderFactory7 settingsScreenFactoryProvider;

  /**
   * Value for the AutostartSettingsFragment key.
   */
  public ServiceComponentProviderFactory autostartSettingsFactoryProvider;

  /**
   * Value for the AutostartStopFragment key; the injector for that class also reuses this object's
   * buildInjectorMap.
   */
  public DeviceProviderFactory autostartStopFactoryProvider;

  /**
   * Value for the AutostartSettingsFragment2 key.
   */
  public TrackProviderFactory autostartSettings2FactoryProvider;

  /**
   * Value for the LocalDataSourceConsumerTwo key.
   */
  public BrivanexProviderFactory localDataSourceConsumerFactoryProvider;

  /**
   * Value for the BluetoothAutostartFragment key.
   */
  public RoutesProviderFactory bluetoothAutostartFactoryProvider;

  /**
   * The fragment argument is only forwarded to initialize. Both components are assigned first, so
   * they are in place before initialize runs.
   */
  public SettingsSubcomponentImpl(AppComponent2 appComponent, MainComponent activityComponent,
      DeviceAutostartSettingsFragment deviceAutostartSettingsFragment) {
    this.appComponent = appComponent;
    this.activityComponent=activityComponent;
    initialize(deviceAutostartSettingsFragment);
  }

  /**
   * Each factory receives a reference back to this subcomponent. All six fields must be set here
   * before buildInjectorMap is first called.
   */
  private void initialize(final DeviceAutostartSettingsFragment deviceAutostartSettingsFragment) {
    this.settingsScreenFactoryProvider = new ProviderFactory7(self);
    this.autostartSettingsFactoryProvider = new ServiceComponentProviderFactory(self);
    this.autostartStopFactoryProvider = new DeviceProviderFactory(self);
    this.autostartSettings2FactoryProvider = new TrackProviderFactory(self);
    this.localDataSourceConsumerFactoryProvider = new BrivanexProviderFactory(self);
    this.bluetoothAutostartFactoryProvider = new RoutesProviderFactory(self);
  }

  @Override
  public void inject(DeviceAutostartSettingsFragment instance) {
    // Delegates to the private helper; the helper returns the same instance, and that value is
    // dropped here.
    injectDeviceAutostartSettingsFragment(instance);
  }

  /**
   * This path writes only the Android injector; no other field of the fragment is set.
   */
  private DeviceAutostartSettingsFragment injectDeviceAutostartSettingsFragment(
      DeviceAutostartSettingsFragment instance) {
    // The map is rebuilt on every injection, so each injected fragment gets its own DispatchingAndroidInjector.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, buildInjectorMap());
    return instance;
  }

  /**
   * The dispatcher looks up the runtime class of the object being injected and throws
   * IllegalArgumentException if no key matches. A new map and dispatcher are built on every call,
   * so changes to the public provider fields appear in the next build.
   */
  public DispatchingAndroidInjector buildInjectorMap() {
    // The expected size 67 equals the entry count: 8 from appComponent, 53 from activityComponent
    // and 6 from this object's fields. DeviceAutostartSettingsFragment itself maps to
    // activityComponent's injector, not to this subcomponent. The two BluetoothDevicesFragment
    // classes live in different packages, so their keys differ. A duplicate key would make build
    // throw IllegalArgumentException.
    ImmutableMap map = ImmutableMap.<Class<?>, Provider>builderWithExpectedSize(67).put(MainActivity.class, appComponent.mainActivityInjectorProvider).put(WidgetConfigActivity.class, appComponent.widgetConfigActivityInjectorProvider).put(SingleMapWidget.class, appComponent.singleMapWidgetInjectorProvider).put(DeviceStateWidget.class, appComponent.deviceStateWidgetInjectorProvider).put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetInjectorProvider).put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverInjectorProvider).put(BluetoothService.class, appComponent.bluetoothServiceInjectorProvider).put(PandoraFirebaseInstanceIdService.class, appComponent.googleMessageServiceInjectorProvider).put(LoginFragment.class, activityComponent.loginFragmentInjector).put(RegisterFragment.class, activityComponent.registerFragmentInjector).put(WebPolicyFragment.class, activityComponent.webPolicyFragmentInjector).put(DevicesFragment.class, activityComponent.devicesFragmentInjector).put(DeviceAddFragment.class, activityComponent.deviceAddFragmentInjector).put(ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment.class, activityComponent.addBluetoothDevicesFragmentInjector).put(ControlFragment.class, activityComponent.controlFragmentInjector).put(BluetoothControlFragment.class, activityComponent.bluetoothControlFragmentInjector).put(ProfileFragment.class, activityComponent.profileFragmentInjector).put(BalanceFragment.class, activityComponent.balanceFragmentInjector).put(SimPaymentFragment.class, activityComponent.simPaymentFragmentInjector).put(SputnikActiveSubscribeFragment.class, activityComponent.sputnikActiveSubscribeFragmentInjector).put(PandoraSatelliteFragment.class, activityComponent.pandoraSatelliteFragmentInjector).put(ReCallFragment.class, activityComponent.reCallFragmentInjector).put(TariffsFragment.class, activityComponent.tariffsFragmentInjector).put(OfertaFragment.class, activityComponent.ofertaFragmentInjector).put(ContactInfoFragment.class, activityComponent.contactInfoFragmentInjector).put(PasswordFragment.class, activityComponent.passwordFragmentInjector).put(SpecialMarksFragment.class, activityComponent.specialMarksFragmentInjector).put(Nav08TariffsFragment.class, activityComponent.nav08TariffsFragmentInjector).put(Nav08ActiveSubscribeFragment.class, activityComponent.nav08ActiveSubscribeFragmentInjector).put(Nav08OfertaFragment.class, activityComponent.nav08OfertaFragmentInjector).put(VipDescriptionFragment.class, activityComponent.vipDescriptionFragmentInjector).put(VipFragment.class, activityComponent.vipFragmentInjector).put(RoamingFragment.class, activityComponent.roamingFragmentInjector).put(AddSystemFragment.class, activityComponent.addSystemFragmentInjector).put(SettingsFragment.class, activityComponent.settingsFragmentInjector).put(SettingsBluetoothFragment.class, activityComponent.settingsBluetoothFragmentInjector).put(EditDeviceFragment.class, activityComponent.editDeviceFragmentInjector).put(ControlButtonsFragment.class, activityComponent.controlButtonsFragmentInjector).put(AppSettingsFragment.class, activityComponent.appSettingsFragmentInjector).put(DriverBookFragment.class, activityComponent.driverBookFragmentInjector).put(BluetoothSettingsFragment.class, activityComponent.bluetoothSettingsFragmentInjector).put(BluetoothDevicesFragment.class, activityComponent.bluetoothDevicesSettingsFragmentInjector).put(DeviceSettingsFragment.class, activityComponent.deviceSettingsFragmentInjector).put(DeviceDataSettingsFragment.class, activityComponent.deviceDataSettingsFragmentInjector).put(DeviceSensorsSettingsFragment.class, activityComponent.deviceSensorsSettingsFragmentInjector).put(DeviceBrivanexSettingsFragment.class, activityComponent.deviceBrivanexSettingsFragmentInjector).put(DeviceAutostartSettingsFragment.class, activityComponent.deviceAutostartSettingsFragmentInjector).put(BluetoothDeviceAutostartSettingsFragment.class, activityComponent.bluetoothDeviceAutostartSettingsFragmentInjector).put(NavSettingsFragment.class, activityComponent.navSettingsFragmentInjector).put(NavMainSettingsFragment.class, activityComponent.navMainSettingsFragmentInjector).put(NavPhoneSettingsFragment.class, activityComponent.navPhoneSettingsFragmentInjector).put(NavCoordintesSettingsFragment.class, activityComponent.navCoordinatesSettingsFragmentInjector).put(NavTrackingSettingsFragment.class, activityComponent.navTrackingSettingsFragmentInjector).put(RulesSettingsFragment.class, activityComponent.rulesSettingsFragmentInjector).put(DeviceNotificationsSettingsFragment.class, activityComponent.deviceNotificationsSettingsFragmentInjector).put(HelpFragment.class, activityComponent.helpFragmentInjector).put(WebFragment.class, activityComponent.webFragmentInjector).put(BluetoothDeviceSettingsFragment.class, activityComponent.bluetoothDeviceSettingsFragmentInjector).put(BluetoothDeviceSensorsSettingsFragment.class, activityComponent.bluetoothDeviceSensorsSettingsFragmentInjector).put(BluetoothDeviceBrivanexSettingsFragment.class, activityComponent.bluetoothDeviceBrivanexSettingsFragmentInjector).put(NavBrivanexSettingsFragment.class, activityComponent.navBrivanexSettingsFragmentInjector).put(SettingsScreen.class, settingsScreenFactoryProvider).put(AutostartSettingsFragment.class, autostartSettingsFactoryProvider).put(AutostartStopFragment.class, autostartStopFactoryProvider).put(AutostartSettingsFragment2.class, autostartSettings2FactoryProvider).put(LocalDataSourceConsumerTwo.class, localDataSourceConsumerFactoryProvider).put(BluetoothAutostartFragment.class, bluetoothAutostartFactoryProvider).build();
    // No injectors are keyed by class-name string, so lookup relies on the class keys alone.
    ImmutableMap map2 = ImmutableMap.of();
    // Creates the dispatcher directly from the two maps, so nothing is kept on this object between
    // calls.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, map2);
  }
}
