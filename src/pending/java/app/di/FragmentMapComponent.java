package app.di;

import com.google.common.collect.ImmutableMap;

import app.inject.FragmentMap;
import app.inject.MembersInjector;
import app.brivanex.NavHeaterSettingsFragment;
import app.brivanex.NavScheduleFragment;
import provider.Provider;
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
 * Member injector for NavBrivanexSettingsFragment. It also owns the factories for
 * NavScheduleFragment and NavHeaterSettingsFragment, which exist only at this level. It merges
 * them with every application- and activity-level factory into one FragmentMap.
 */
public final class FragmentMapComponent implements MembersInjector {
  public final ApplicationComponent appComponent;

  public final MainComponent activityComponent;

  /**
   * Field initializers run before the private constructor's body. So self is already set when the
   * constructor hands it to the two providers below.
   */
  public final FragmentMapComponent self = this;

  /**
   * Created once per component and reused by every map this component builds.
   */
  public NavScheduleFactoryProvider brivanexInjectorFactory;

  public BrivanexRoutesProvider routesProvider;

  /**
   * The trailing int is ignored, and the fragment instance is never stored.
   */
  public FragmentMapComponent(ApplicationComponent appComponent, MainComponent activityComponent,
      NavBrivanexSettingsFragment instance, int unused) {
    this(appComponent, activityComponent, instance);
  }

  private FragmentMapComponent(ApplicationComponent appComponent, MainComponent activityComponent,
      NavBrivanexSettingsFragment instance) {
    // Both components are assigned before the providers are made. The providers still read them
    // only when get() is called.
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    // Each provider keeps this component itself, not copies of its fields.
    brivanexInjectorFactory = new NavScheduleFactoryProvider(self);
    routesProvider = new BrivanexRoutesProvider(self);
  }

  /**
   * The cast throws ClassCastException for anything but a NavBrivanexSettingsFragment. Each call
   * builds a fresh map.
   */
  @Override
  public void injectMembers(Object instance){
    ((NavBrivanexSettingsFragment) instance).d = buildFragmentMap();
  }

  /**
   * Rebuilds the whole map on every call, reading each factory field at that moment. Keys are the
   * classes to inject; values are whatever the owning component exposes for that class.
   */
  public FragmentMap buildFragmentMap() {
    // Guava's ImmutableMap rejects null keys and values with NullPointerException, so every
    // component field read here must already be set when this runs. A repeated key makes build()
    // throw IllegalArgumentException. The two BluetoothDevicesFragment classes come from different
    // packages, so they are distinct keys. The 63 is only a sizing hint: 8 application-level
    // entries, 53 activity-level and 2 local ones. Keep it in step when entries change. Iteration
    // follows insertion order.
    ImmutableMap fragmentInjectors =
        ImmutableMap.builderWithExpectedSize(63)
            .put(MainActivity.class, appComponent.mainActivityFactory)
            .put(WidgetConfigActivity.class, appComponent.widgetConfigActivityFactory)
            .put(SingleMapWidget.class, appComponent.singleMapWidgetInjectorFactory)
            .put(DeviceStateWidget.class, appComponent.deviceStateWidgetInjectorFactory)
            .put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetInjectorFactory)
            .put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverInjectorFactory)
            .put(BluetoothService.class, appComponent.bluetoothServiceInjectorFactory)
            .put(GoogleMessageService.class, appComponent.messageServiceInjectorFactory)
            .put(LoginFragment.class, activityComponent.loginFragmentInjectorFactory)
            .put(RegisterFragment.class, activityComponent.registerFragmentInjectorFactory)
            .put(WebPolicyFragment.class, activityComponent.webPolicyFragmentInjectorFactory)
            .put(DevicesFragment.class, activityComponent.devicesFragmentInjectorFactory)
            .put(DeviceAddFragment.class, activityComponent.deviceAddFragmentInjectorFactory)
            .put(ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment.class, activityComponent.addBluetoothDevicesFragmentInjectorFactory)
            .put(ControlFragment.class, activityComponent.controlFragmentInjectorFactory)
            .put(BluetoothControlFragment.class, activityComponent.bluetoothControlFragmentInjectorFactory)
            .put(ProfileFragment.class, activityComponent.profileFragmentInjectorFactory)
            .put(BalanceFragment.class, activityComponent.balanceFragmentInjectorFactory)
            .put(SimPaymentFragment.class, activityComponent.simPaymentFragmentInjectorFactory)
            .put(SputnikActiveSubscribeFragment.class, activityComponent.sputnikActiveSubscribeFragmentInjectorFactory)
            .put(PandoraSatelliteFragment.class, activityComponent.pandoraSatelliteFragmentInjectorFactory)
            .put(ReCallFragment.class, activityComponent.reCallFragmentInjectorFactory)
            .put(TariffsFragment.class, activityComponent.tariffsFragmentInjectorFactory)
            .put(OfertaFragment.class, activityComponent.ofertaFragmentInjectorFactory)
            .put(ContactInfoFragment.class, activityComponent.contactInfoFragmentInjectorFactory)
            .put(PasswordFragment.class, activityComponent.passwordFragmentInjectorFactory)
            .put(SpecialMarksFragment.class, activityComponent.specialMarksFragmentInjectorFactory)
            .put(Nav08TariffsFragment.class, activityComponent.nav08TariffsFragmentInjectorFactory)
            .put(Nav08ActiveSubscribeFragment.class, activityComponent.nav08ActiveSubscribeFragmentInjectorFactory)
            .put(Nav08OfertaFragment.class, activityComponent.nav08OfertaFragmentInjectorFactory)
            .put(VipDescriptionFragment.class, activityComponent.vipDescriptionFragmentInjectorFactory)
            .put(VipFragment.class, activityComponent.vipFragmentInjectorFactory)
            .put(RoamingFragment.class, activityComponent.roamingFragmentInjectorFactory)
            .put(AddSystemFragment.class, activityComponent.addSystemFragmentInjectorFactory)
            .put(SettingsFragment.class, activityComponent.settingsFragmentInjectorFactory)
            .put(SettingsBluetoothFragment.class, activityComponent.settingsBluetoothFragmentInjectorFactory)
            .put(EditDeviceFragment.class, activityComponent.editDeviceFragmentInjectorFactory)
            .put(ControlButtonsFragment.class, activityComponent.controlButtonsFragmentInjectorFactory)
            .put(AppSettingsFragment.class, activityComponent.appSettingsFragmentInjectorFactory)
            .put(DriverBookFragment.class, activityComponent.driverBookFragmentInjectorFactory)
            .put(BluetoothSettingsFragment.class, activityComponent.bluetoothSettingsFragmentInjectorFactory)
            .put(BluetoothDevicesFragment.class, activityComponent.bluetoothDevicesSettingsFragmentInjectorFactory)
            .put(DeviceSettingsFragment.class, activityComponent.deviceSettingsFragmentInjectorFactory)
            .put(DeviceDataSettingsFragment.class, activityComponent.deviceDataSettingsFragmentInjectorFactory)
            .put(DeviceSensorsSettingsFragment.class, activityComponent.deviceSensorsSettingsFragmentInjectorFactory)
            .put(DeviceBrivanexSettingsFragment.class, activityComponent.deviceBrivanexSettingsFragmentInjectorFactory)
            .put(DeviceAutostartSettingsFragment.class, activityComponent.deviceAutostartSettingsFragmentInjectorFactory)
            .put(BluetoothDeviceAutostartSettingsFragment.class, activityComponent.bluetoothDeviceAutostartSettingsFragmentInjectorFactory)
            .put(NavSettingsFragment.class, activityComponent.navSettingsFragmentInjectorFactory)
            .put(NavMainSettingsFragment.class, activityComponent.navMainSettingsFragmentInjectorFactory)
            .put(NavPhoneSettingsFragment.class, activityComponent.navPhoneSettingsFragmentInjectorFactory)
            .put(NavCoordintesSettingsFragment.class, activityComponent.navCoordinatesSettingsFragmentInjectorFactory)
            .put(NavTrackingSettingsFragment.class, activityComponent.navTrackingSettingsFragmentInjectorFactory)
            .put(RulesSettingsFragment.class, activityComponent.rulesSettingsFragmentInjectorFactory)
            .put(DeviceNotificationsSettingsFragment.class, activityComponent.deviceNotificationsSettingsFragmentInjectorFactory)
            .put(HelpFragment.class, activityComponent.helpFragmentInjectorFactory)
            .put(WebFragment.class, activityComponent.webFragmentInjectorFactory)
            .put(BluetoothDeviceSettingsFragment.class, activityComponent.bluetoothDeviceSettingsFragmentInjectorFactory)
            .put(BluetoothDeviceSensorsSettingsFragment.class, activityComponent.bluetoothDeviceSensorsSettingsFragmentInjectorFactory)
            .put(BluetoothDeviceBrivanexSettingsFragment.class, activityComponent.bluetoothDeviceBrivanexSettingsFragmentInjectorFactory)
            .put(NavBrivanexSettingsFragment.class, activityComponent.navBrivanexSettingsFragmentInjectorFactory)
            .put(NavScheduleFragment.class, brivanexInjectorFactory)
            .put(NavHeaterSettingsFragment.class, routesProvider)
            .build();
    // The second map given to FragmentMap is always empty here. Every entry is keyed by class
    // above.
    ImmutableMap<String, Provider> fragmentProviders = ImmutableMap.of();
    return new FragmentMap(fragmentInjectors, fragmentProviders);
  }
}
