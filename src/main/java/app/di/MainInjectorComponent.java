/*
 * Injects a ControlFragment with a DispatchingAndroidInjector whose class-keyed map combines three
 * sources: app-level injector providers from AppComponent2, fragment injector providers from the
 * activity component, and six providers this component builds for itself in its constructor.
 * inject casts the argument to ControlFragment, then buildInjectorMap assembles the map and hands
 * it to DaggerFragment's members injector, so children of the control fragment are later injected
 * by looking up their class in this map. The six local providers receive this component at
 * construction, and the map is assembled again on each inject rather than kept.
 */
package app.di;

import app.control.ui.ControlFragment2;
import app.control.ui.SatelliteControlFragment;
import app.control2.DeviceControlFragment;
import app.devicemap.HistoryFragment2;
import app.devicemap.MainTabsFragment;
import app.devicemap.MaintenanceBookFragment;
import com.google.common.collect.ImmutableMap;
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

public final class MainInjectorComponent implements dagger.android.AndroidInjector {
  /**
   * Always this same instance; it is set before any other field.
   */
  public final MainInjectorComponent selfReference;

  /**
   * Source of the eight app-level entries in the map: two activities, three widgets, one receiver
   * and two services.
   */
  public final AppComponent2 appComponent;

  /**
   * Source of 53 fragment entries, from LoginFragment through NavBrivanexSettingsFragment; its
   * fields are read each time the map is built.
   */
  public final MainComponent activityComponent;

  /**
   * The six provider fields from here down are the only map entries this component owns; each is
   * created once in the constructor with this component passed in, and each serves exactly one
   * class: HistoryFragment2, MainTabsFragment, MaintenanceBookFragment, DeviceControlFragment,
   * SatelliteControlFragment and ControlFragment2, in field order. They are not final, so a
   * provider assigned from outside is the one the next buildInjectorMap call picks up.
   */
  public UserDataProvider sharedViewModelFactoryProvider;

  public SettingsInjectorFactoryProvider settingsViewModelFactoryProvider;

  public MaintenanceBookFragmentInjectorFactoryProvider navViewModelFactoryProvider;

  public SubcomponentProvider profileViewModelFactoryProvider;

  public ProviderC7 satelliteViewModelFactoryProvider;

  /**
   * ControlFragment2 is a different class from the ControlFragment this component injects; a
   * ControlFragment nested under another is routed to the activity component's
   * controlFragmentInjector entry, not to this provider.
   */
  public ProviderO6 controlViewModelFactoryProvider;

  /**
   * Forwards to the private constructor without the trailing int; the ControlFragment argument is
   * not stored either.
   */
  public MainInjectorComponent(AppComponent2 appComponent,
      MainComponent activityComponent, ControlFragment arg2, int arg3) {
    this(appComponent, activityComponent, arg2);
  }

  private MainInjectorComponent(AppComponent2 appComponent,
      MainComponent activityComponent, ControlFragment arg2) {
    // Both component fields are assigned before this is handed to the six providers below, so
    // whenever a provider reads them from the component they are already set.
    this.selfReference = this;
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    // Each provider is built once here and reused by every buildInjectorMap call; the map holds
    // the providers rather than factories, so the dispatcher only obtains a factory when a child
    // of that class is injected.
    this.sharedViewModelFactoryProvider = new UserDataProvider(this);
    this.settingsViewModelFactoryProvider = new SettingsInjectorFactoryProvider(this);
    this.navViewModelFactoryProvider = new MaintenanceBookFragmentInjectorFactoryProvider(this);
    this.profileViewModelFactoryProvider = new SubcomponentProvider(this);
    this.satelliteViewModelFactoryProvider = new ProviderC7(this);
    this.controlViewModelFactoryProvider = new ProviderO6(this);
  }

  @Override
  public void inject(Object arg0) {
    // Anything other than a ControlFragment fails the cast with ClassCastException, so this
    // injector serves only that class.
    injectControlFragment((ControlFragment) arg0);
  }

  private ControlFragment injectControlFragment(ControlFragment instance) {
    // buildInjectorMap is evaluated on each call, so every injected ControlFragment receives a
    // dispatcher over a newly built map, holding whatever providers the fields point to at that
    // moment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, buildInjectorMap());
    return instance;
  }

  /**
   * Builds the dispatcher used by ControlFragment's children. Keys are classes and values are
   * providers of injector factories; the dispatcher matches an instance by its own runtime class,
   * so a subclass of a listed class is not found through its parent's entry, and an instance whose
   * class is absent makes the dispatcher's inject throw IllegalArgumentException.
   */
  public final dagger.android.DispatchingAndroidInjector buildInjectorMap() {
    // The size hint matches the entries added below, 8 from the app component, 53 from the
    // activity component and 6 local, so 8 + 53 + 6 = 67; it is only a presizing hint, so an added
    // entry costs a resize rather than failing.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(67);
    // Guava's build rejects a repeated key with IllegalArgumentException, so each class may appear
    // only once; put order fixes the map's iteration order but not lookup. The second argument is
    // the dispatcher's string-keyed map, passed empty, so the class keys here are the only routes.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(builder
        .put(MainActivity.class, appComponent.mainActivityInjectorProvider)
        .put(WidgetConfigActivity.class, appComponent.widgetConfigActivityInjectorProvider)
        .put(SingleMapWidget.class, appComponent.singleMapWidgetInjectorProvider)
        .put(DeviceStateWidget.class, appComponent.deviceStateWidgetInjectorProvider)
        .put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetInjectorProvider)
        .put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverInjectorProvider)
        .put(BluetoothService.class, appComponent.bluetoothServiceInjectorProvider)
        .put(PandoraFirebaseInstanceIdService.class, appComponent.googleMessageServiceInjectorProvider)
        .put(LoginFragment.class, activityComponent.loginFragmentInjector)
        .put(RegisterFragment.class, activityComponent.registerFragmentInjector)
        .put(WebPolicyFragment.class, activityComponent.webPolicyFragmentInjector)
        .put(DevicesFragment.class, activityComponent.devicesFragmentInjector)
        .put(DeviceAddFragment.class, activityComponent.deviceAddFragmentInjector)
        // the device-adding screen has its own BluetoothDevicesFragment, distinct from the settings one
        .put(ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment.class, activityComponent.addBluetoothDevicesFragmentInjector)
        .put(ControlFragment.class, activityComponent.controlFragmentInjector)
        .put(BluetoothControlFragment.class, activityComponent.bluetoothControlFragmentInjector)
        .put(ProfileFragment.class, activityComponent.profileFragmentInjector)
        .put(BalanceFragment.class, activityComponent.balanceFragmentInjector)
        .put(SimPaymentFragment.class, activityComponent.simPaymentFragmentInjector)
        .put(SputnikActiveSubscribeFragment.class, activityComponent.sputnikActiveSubscribeFragmentInjector)
        .put(PandoraSatelliteFragment.class, activityComponent.pandoraSatelliteFragmentInjector)
        .put(ReCallFragment.class, activityComponent.reCallFragmentInjector)
        .put(TariffsFragment.class, activityComponent.tariffsFragmentInjector)
        .put(OfertaFragment.class, activityComponent.ofertaFragmentInjector)
        .put(ContactInfoFragment.class, activityComponent.contactInfoFragmentInjector)
        .put(PasswordFragment.class, activityComponent.passwordFragmentInjector)
        .put(SpecialMarksFragment.class, activityComponent.specialMarksFragmentInjector)
        .put(Nav08TariffsFragment.class, activityComponent.nav08TariffsFragmentInjector)
        .put(Nav08ActiveSubscribeFragment.class, activityComponent.nav08ActiveSubscribeFragmentInjector)
        .put(Nav08OfertaFragment.class, activityComponent.nav08OfertaFragmentInjector)
        .put(VipDescriptionFragment.class, activityComponent.vipDescriptionFragmentInjector)
        .put(VipFragment.class, activityComponent.vipFragmentInjector)
        .put(RoamingFragment.class, activityComponent.roamingFragmentInjector)
        .put(AddSystemFragment.class, activityComponent.addSystemFragmentInjector)
        .put(SettingsFragment.class, activityComponent.settingsFragmentInjector)
        .put(SettingsBluetoothFragment.class, activityComponent.settingsBluetoothFragmentInjector)
        .put(EditDeviceFragment.class, activityComponent.editDeviceFragmentInjector)
        .put(ControlButtonsFragment.class, activityComponent.controlButtonsFragmentInjector)
        .put(AppSettingsFragment.class, activityComponent.appSettingsFragmentInjector)
        .put(DriverBookFragment.class, activityComponent.driverBookFragmentInjector)
        .put(BluetoothSettingsFragment.class, activityComponent.bluetoothSettingsFragmentInjector)
        .put(BluetoothDevicesFragment.class, activityComponent.bluetoothDevicesSettingsFragmentInjector)
        .put(DeviceSettingsFragment.class, activityComponent.deviceSettingsFragmentInjector)
        .put(DeviceDataSettingsFragment.class, activityComponent.deviceDataSettingsFragmentInjector)
        .put(DeviceSensorsSettingsFragment.class, activityComponent.deviceSensorsSettingsFragmentInjector)
        .put(DeviceBrivanexSettingsFragment.class, activityComponent.deviceBrivanexSettingsFragmentInjector)
        .put(DeviceAutostartSettingsFragment.class, activityComponent.deviceAutostartSettingsFragmentInjector)
        .put(BluetoothDeviceAutostartSettingsFragment.class, activityComponent.bluetoothDeviceAutostartSettingsFragmentInjector)
        .put(NavSettingsFragment.class, activityComponent.navSettingsFragmentInjector)
        .put(NavMainSettingsFragment.class, activityComponent.navMainSettingsFragmentInjector)
        .put(NavPhoneSettingsFragment.class, activityComponent.navPhoneSettingsFragmentInjector)
        .put(NavCoordintesSettingsFragment.class, activityComponent.navCoordinatesSettingsFragmentInjector)
        .put(NavTrackingSettingsFragment.class, activityComponent.navTrackingSettingsFragmentInjector)
        .put(RulesSettingsFragment.class, activityComponent.rulesSettingsFragmentInjector)
        .put(DeviceNotificationsSettingsFragment.class, activityComponent.deviceNotificationsSettingsFragmentInjector)
        .put(HelpFragment.class, activityComponent.helpFragmentInjector)
        .put(WebFragment.class, activityComponent.webFragmentInjector)
        .put(BluetoothDeviceSettingsFragment.class, activityComponent.bluetoothDeviceSettingsFragmentInjector)
        .put(BluetoothDeviceSensorsSettingsFragment.class, activityComponent.bluetoothDeviceSensorsSettingsFragmentInjector)
        .put(BluetoothDeviceBrivanexSettingsFragment.class, activityComponent.bluetoothDeviceBrivanexSettingsFragmentInjector)
        .put(NavBrivanexSettingsFragment.class, activityComponent.navBrivanexSettingsFragmentInjector)
        .put(HistoryFragment2.class, sharedViewModelFactoryProvider)
        .put(MainTabsFragment.class, settingsViewModelFactoryProvider)
        .put(MaintenanceBookFragment.class, navViewModelFactoryProvider)
        .put(DeviceControlFragment.class, profileViewModelFactoryProvider)
        .put(SatelliteControlFragment.class, satelliteViewModelFactoryProvider)
        .put(ControlFragment2.class, controlViewModelFactoryProvider)
        .build(), ImmutableMap.of());
  }
}
