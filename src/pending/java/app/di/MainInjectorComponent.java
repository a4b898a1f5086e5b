package app.di;

import app.control.ui.ControlFragment2;
import app.control.ui.ControlFragment3;
import app.control2.DeviceControlFragment;
import app.devicemap.HistoryFragment2;
import app.devicemap.MainTabsFragment;
import app.devicemap.MaintenanceBookFragment;
import com.google.common.collect.ImmutableMap;
import ru.melritra.connect.GoogleMessageService;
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
 * Member injector for ControlFragment. It gives the fragment an injector map that combines the
 * app-level entries, the activity-level entries and six entries owned by this component.
 */
public final class MainInjectorComponent implements y5.c_2 {
  /**
   * Always refers to this instance. It is set first in the constructor.
   */
  public final MainInjectorComponent selfReference;

  public final AppComponent appComponent;

  public final ActivityComponent activityComponent;

  /**
   * This field and the five below are the only entries this component adds to the map. Each is
   * keyed by the fragment type its provider class is named after, not by the field name.
   */
  public HistoryFragment2InjectorFactoryProvider sharedViewModelFactoryProvider;

  public MainTabsFragmentInjectorFactoryProvider settingsViewModelFactoryProvider;

  public MaintenanceBookFragmentInjectorFactoryProvider navViewModelFactoryProvider;

  public DeviceControlFragmentInjectorFactoryProvider profileViewModelFactoryProvider;

  public ControlFragment3InjectorFactoryProvider satelliteViewModelFactoryProvider;

  public ControlFragment2InjectorFactoryProvider controlViewModelFactoryProvider;

  /**
   * Forwards to the private constructor. The trailing int only selects this overload.
   */
  public MainInjectorComponent(AppComponent appComponent,
      ActivityComponent activityComponent, ControlFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private MainInjectorComponent(AppComponent appComponent,
      ActivityComponent activityComponent, ControlFragment arg2) {
    this.selfReference = this;
    // Both parent components are assigned before this component is handed to any provider below.
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    // All six providers must be set before buildInjectorMap runs, because ImmutableMap rejects a
    // null value with NullPointerException.
    this.sharedViewModelFactoryProvider = new HistoryFragment2InjectorFactoryProvider(this);
    this.settingsViewModelFactoryProvider = new MainTabsFragmentInjectorFactoryProvider(this);
    this.navViewModelFactoryProvider = new MaintenanceBookFragmentInjectorFactoryProvider(this);
    this.profileViewModelFactoryProvider = new DeviceControlFragmentInjectorFactoryProvider(this);
    this.satelliteViewModelFactoryProvider = new ControlFragment3InjectorFactoryProvider(this);
    this.controlViewModelFactoryProvider = new ControlFragment2InjectorFactoryProvider(this);
  }

  @Override
  public void a(Object arg0) {
    injectControlFragment((ControlFragment) arg0);
  }

  /**
   * A new map is built on every injection, so two fragments never share a map wrapper. Injecting
   * again replaces the old map.
   */
  private ControlFragment injectControlFragment(ControlFragment instance) {
    instance.fragmentMap = buildInjectorMap();
    return instance;
  }

  /**
   * Entries are added in three blocks: app-level providers, activity-level providers, then this
   * component's own six. ImmutableMap keeps this insertion order, and build() throws
   * IllegalArgumentException if any key appears twice.
   */
  public final y5.e_2 buildInjectorMap() {
    // The expected size is 8 app entries + 53 activity entries + 6 own entries = 67. It only
    // presizes the builder, so a wrong count changes no result.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(67);
    // Keys are Class objects, so same-named classes in different packages do not collide. A null
    // provider field on either parent aborts put() with NullPointerException.
    return new y5.e_2(builder
        .put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider)
        .put(WidgetConfigActivity.class, appComponent.widgetConfigActivityInjectorFactoryProvider)
        .put(SingleMapWidget.class, appComponent.singleMapWidgetMembersInjectorProvider)
        .put(DeviceStateWidget.class, appComponent.deviceStateWidgetMembersInjectorProvider)
        .put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetMembersInjectorProvider)
        .put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverMembersInjectorProvider)
        .put(BluetoothService.class, appComponent.bluetoothServiceMembersInjectorProvider)
        .put(GoogleMessageService.class, appComponent.googleMessageServiceMembersInjectorProvider)
        .put(LoginFragment.class, activityComponent.loginFragmentInjectorFactoryProvider)
        .put(RegisterFragment.class, activityComponent.registerFragmentInjectorFactoryProvider)
        .put(WebPolicyFragment.class, activityComponent.webPolicyFragmentInjectorFactoryProvider)
        .put(DevicesFragment.class, activityComponent.devicesFragmentInjectorFactoryProvider)
        .put(DeviceAddFragment.class, activityComponent.deviceAddFragmentInjectorFactoryProvider)
        // the device-adding screen has its own BluetoothDevicesFragment, distinct from the settings one
        .put(ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment.class, activityComponent.bluetoothDevicesFragmentInjectorFactoryProvider2)
        .put(ControlFragment.class, activityComponent.controlFragmentInjectorFactoryProvider)
        .put(BluetoothControlFragment.class, activityComponent.bluetoothControlFragmentInjectorFactoryProvider)
        .put(ProfileFragment.class, activityComponent.profileFragmentInjectorFactoryProvider)
        .put(BalanceFragment.class, activityComponent.balanceFragmentInjectorFactoryProvider)
        .put(SimPaymentFragment.class, activityComponent.simPaymentFragmentInjectorFactoryProvider)
        .put(SputnikActiveSubscribeFragment.class, activityComponent.sputnikActiveSubscribeFragmentInjectorFactoryProvider)
        .put(PandoraSatelliteFragment.class, activityComponent.pandoraSatelliteFragmentInjectorFactoryProvider)
        .put(ReCallFragment.class, activityComponent.reCallFragmentInjectorFactoryProvider)
        .put(TariffsFragment.class, activityComponent.tariffsFragmentInjectorFactoryProvider)
        .put(OfertaFragment.class, activityComponent.ofertaFragmentInjectorFactoryProvider)
        .put(ContactInfoFragment.class, activityComponent.contactInfoFragmentInjectorFactoryProvider)
        .put(PasswordFragment.class, activityComponent.passwordFragmentInjectorFactoryProvider)
        .put(SpecialMarksFragment.class, activityComponent.specialMarksFragmentInjectorFactoryProvider)
        .put(Nav08TariffsFragment.class, activityComponent.nav08TariffsInjectorFactoryProvider)
        .put(Nav08ActiveSubscribeFragment.class, activityComponent.nav08ActiveSubscribeFragmentInjectorFactoryProvider)
        .put(Nav08OfertaFragment.class, activityComponent.nav08OfertaInjectorFactoryProvider)
        .put(VipDescriptionFragment.class, activityComponent.vipDescriptionFragmentInjectorFactoryProvider)
        .put(VipFragment.class, activityComponent.vipFragmentInjectorFactoryProvider)
        .put(RoamingFragment.class, activityComponent.roamingFragmentInjectorFactoryProvider)
        .put(AddSystemFragment.class, activityComponent.addingSystemFragmentInjectorFactoryProvider)
        .put(SettingsFragment.class, activityComponent.settingsFragmentInjectorFactoryProvider)
        .put(SettingsBluetoothFragment.class, activityComponent.settingsBluetoothFragmentInjectorFactoryProvider)
        .put(EditDeviceFragment.class, activityComponent.editDeviceFragmentInjectorFactoryProvider)
        .put(ControlButtonsFragment.class, activityComponent.controlButtonsFragmentInjectorFactoryProvider)
        .put(AppSettingsFragment.class, activityComponent.appSettingsFragmentInjectorFactoryProvider)
        .put(DriverBookFragment.class, activityComponent.driverBookFragmentInjectorFactoryProvider)
        .put(BluetoothSettingsFragment.class, activityComponent.bluetoothSettingsFragmentInjectorFactoryProvider)
        .put(BluetoothDevicesFragment.class, activityComponent.bluetoothDevicesFragmentInjectorFactoryProvider4)
        .put(DeviceSettingsFragment.class, activityComponent.deviceSettingsFragmentFactoryProvider)
        .put(DeviceDataSettingsFragment.class, activityComponent.deviceDataSettingsFragmentFactoryProvider)
        .put(DeviceSensorsSettingsFragment.class, activityComponent.deviceSensorsSettingsFragmentFactoryProvider)
        .put(DeviceBrivanexSettingsFragment.class, activityComponent.deviceBrivanexSettingsFragmentFactoryProvider)
        .put(DeviceAutostartSettingsFragment.class, activityComponent.deviceAutostartSettingsFragmentFactoryProvider)
        .put(BluetoothDeviceAutostartSettingsFragment.class, activityComponent.bluetoothDeviceAutostartSettingsFragmentFactoryProvider)
        .put(NavSettingsFragment.class, activityComponent.napSettingsFragmentFactoryProvider)
        .put(NavMainSettingsFragment.class, activityComponent.navMainSettingsFragmentFactoryProvider)
        .put(NavPhoneSettingsFragment.class, activityComponent.navPhoneSettingsFragmentFactoryProvider)
        .put(NavCoordintesSettingsFragment.class, activityComponent.navCoordinatesSettingsFragmentFactoryProvider)
        .put(NavTrackingSettingsFragment.class, activityComponent.navTrackingSettingsFragmentFactoryProvider)
        .put(RulesSettingsFragment.class, activityComponent.rulesSettingsFragmentFactoryProvider)
        .put(DeviceNotificationsSettingsFragment.class, activityComponent.deviceNotificationsSettingsFragmentFactoryProvider)
        .put(HelpFragment.class, activityComponent.helpFragmentFactoryProvider)
        .put(WebFragment.class, activityComponent.webFragmentFactoryProvider)
        .put(BluetoothDeviceSettingsFragment.class, activityComponent.bluetoothDeviceSettingsFragmentFactoryProvider)
        .put(BluetoothDeviceSensorsSettingsFragment.class, activityComponent.bluetoothDeviceSensorsSettingsFragmentFactoryProvider)
        .put(BluetoothDeviceBrivanexSettingsFragment.class, activityComponent.bluetoothDeviceBrivanexSettingsFragmentFactoryProvider)
        .put(NavBrivanexSettingsFragment.class, activityComponent.navBrivanexSettingsFragmentFactoryProvider)
        .put(HistoryFragment2.class, sharedViewModelFactoryProvider)
        .put(MainTabsFragment.class, settingsViewModelFactoryProvider)
        .put(MaintenanceBookFragment.class, navViewModelFactoryProvider)
        .put(DeviceControlFragment.class, profileViewModelFactoryProvider)
        .put(ControlFragment3.class, satelliteViewModelFactoryProvider)
        .put(ControlFragment2.class, controlViewModelFactoryProvider)
        .build(), ImmutableMap.of());
  }
}
