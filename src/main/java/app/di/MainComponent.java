/*
 * Holds the fragment-level providers for a MainActivity and builds the class-keyed dispatching
 * injector that the activity and its fragments use. Construction has two phases: the public
 * constructor passes to a private one that sets selfReference and appComponent, and then
 * initialize fills the provider fields. inject casts its argument to MainActivity, stores a
 * freshly built dispatcher in it, then sets remoteConfig and notificationFactory from
 * appComponent. OfertaFragmentInjector, SimPaymentFragmentInjector and
 * BluetoothDeviceAutostartSettingsFragmentInjector reach this component by calling
 * createInjectorMap or by reading the provider fields directly.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import app.remoteconfig.RemoteConfig;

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
 * Component built for a MainActivity. It owns one provider per fragment screen, all created once
 * in the constructor and each handed this same component. createInjectorMap exposes them together with
 * the application-level providers. A new screen needs a field, a line in initialize and a put in
 * createInjectorMap. It also needs the same put in BluetoothDeviceAutostartSettingsFragmentInjector,
 * whose map repeats this list line for line.
 */
public final class MainComponent implements dagger.android.AndroidInjector {
  /**
   * Equal to this once the private constructor's first statement runs; initialize passes it to
   * every fragment provider, so each one receives this component and not null.
   */
  public final MainComponent selfReference;

  /**
   * Application-level component. It supplies the eight non-fragment providers at the head of
   * createInjectorMap, plus the remoteConfigProvider and the notification factory that inject
   * uses.
   */
  public final AppComponent2 appComponent;

  /**
   * These provider fields are not final and stay null until initialize assigns them. Both
   * createInjectorMap and BluetoothDeviceAutostartSettingsFragmentInjector read them.
   * ImmutableMap.Builder.put throws NullPointerException on a null value, so no map may be built
   * before construction finishes.
   */
  public ProviderFactory5 loginFragmentInjector;

  public ServiceProvider registerFragmentInjector;

  public StorageDataFactory webPolicyFragmentInjector;

  public DevicesInjectorFactoryProvider devicesFragmentInjector;

  public SubscriptionProviderFactory deviceAddFragmentInjector;

  /**
   * Provider for the devices.ui.add BluetoothDevicesFragment. That class shares its simple name
   * with the settings.ui.bluetooth class served by bluetoothDevicesSettingsFragmentInjector, and
   * the two are separate map keys.
   */
  public BalanceProviderFactory addBluetoothDevicesFragmentInjector;

  public ProfileDataProvider controlFragmentInjector;

  public DeepLinkInjectorFactoryProvider bluetoothControlFragmentInjector;

  public ProfileFragmentInjectorFactoryProvider profileFragmentInjector;

  public BalanceInjectorFactoryProvider balanceFragmentInjector;

  public SimPaymentFragmentInjectorFactoryProvider simPaymentFragmentInjector;

  public ProviderM8 sputnikActiveSubscribeFragmentInjector;

  public ProviderPandoraSatellite pandoraSatelliteFragmentInjector;

  public ProviderS7 reCallFragmentInjector;

  public OfferDataFactory tariffsFragmentInjector;

  public GeocodeDataFactory ofertaFragmentInjector;

  public WidgetDataFactory contactInfoFragmentInjector;

  public ProviderFactory passwordFragmentInjector;

  public ProviderFactory3 specialMarksFragmentInjector;

  public ProviderFactory8 nav08TariffsFragmentInjector;

  public ViewModelProviderFactory nav08ActiveSubscribeFragmentInjector;

  public ProfileProviderFactory2 nav08OfertaFragmentInjector;

  public MapProviderFactory vipDescriptionFragmentInjector;

  public VipProviderFactory vipFragmentInjector;

  public RoamingProviderFactory roamingFragmentInjector;

  public AddSystemInjectorFactoryProvider addSystemFragmentInjector;

  public ServiceMapProvider settingsFragmentInjector;

  public ChildProvider settingsBluetoothFragmentInjector;

  public ProfileComponentProvider editDeviceFragmentInjector;

  public AccountProviderFactory controlButtonsFragmentInjector;

  public ProfileProviderFactory appSettingsFragmentInjector;

  public UserSettingsProvider driverBookFragmentInjector;

  public AccountProvider bluetoothSettingsFragmentInjector;

  /**
   * Provider for settings.ui.bluetooth.BluetoothDevicesFragment, the class imported under the
   * plain name; the add-flow class of the same simple name uses
   * addBluetoothDevicesFragmentInjector.
   */
  public BluetoothDevicesFragmentInjectorFactoryProvider bluetoothDevicesSettingsFragmentInjector;

  public DeviceSettingsFragmentInjectorFactoryProvider deviceSettingsFragmentInjector;

  public ProviderY1 deviceDataSettingsFragmentInjector;

  public ProviderE2 deviceSensorsSettingsFragmentInjector;

  public ProviderC2 deviceBrivanexSettingsFragmentInjector;

  /**
   * Registered under DeviceAutostartSettingsFragment; the Bluetooth variant of that screen has its
   * own provider in the next field.
   */
  public TariffDataFactory deviceAutostartSettingsFragmentInjector;

  /**
   * Registered under BluetoothDeviceAutostartSettingsFragment.
   * BluetoothDeviceAutostartSettingsFragmentInjector also copies this provider into that
   * fragment's own map, so the fragment's own class can still be resolved from inside it.
   */
  public ProfileDataFactory bluetoothDeviceAutostartSettingsFragmentInjector;

  public ProviderFactory2 navSettingsFragmentInjector;

  public ProviderFactory4 navMainSettingsFragmentInjector;

  public ProviderFactory6 navPhoneSettingsFragmentInjector;

  /**
   * Registered under the NavCoordintesSettingsFragment class, whose spelling differs from this
   * field's name.
   */
  public ProviderFactory9 navCoordinatesSettingsFragmentInjector;

  public SettingsProviderFactory2 navTrackingSettingsFragmentInjector;

  public VehicleProviderFactory rulesSettingsFragmentInjector;

  public AlarmProviderFactory deviceNotificationsSettingsFragmentInjector;

  public HelpProviderFactory helpFragmentInjector;

  public WebProviderFactory webFragmentInjector;

  public ReceiverMapProvider bluetoothDeviceSettingsFragmentInjector;

  public LocalMapProvider bluetoothDeviceSensorsSettingsFragmentInjector;

  public ServiceComponentProvider bluetoothDeviceBrivanexSettingsFragmentInjector;

  public SessionProviderFactory navBrivanexSettingsFragmentInjector;

  // Entry point for other classes; the int argument is ignored.
  public MainComponent(AppComponent2 appComponent, MainActivity activity, int marker) {
    // Forwards to the private constructor. All provider fields are ready once this returns, and
    // only from then on may createInjectorMap and the fragment injectors read them.
    this(appComponent, activity);
  }

  /**
   * Order matters here: selfReference and appComponent are set before initialize, so that the
   * providers it creates receive a non-null component.
   */
  private MainComponent(AppComponent2 appComponent, MainActivity activity) {
    this.selfReference = this;
    this.appComponent = appComponent;

    // After this call all 53 provider fields are set, which matches the 53 fragment entries that
    // createInjectorMap puts after the eight application-level ones.
    initialize(activity);

  }

  /**
   * Each fragment provider is created exactly once. createInjectorMap reuses these instances on every
   * call, so all maps built by this component hand out the same providers.
   */
  private void initialize(final MainActivity activity) {
    // The providers are created in the same order as their puts in createInjectorMap, so the two
    // lists can be compared line by line.
    this.loginFragmentInjector = new ProviderFactory5(selfReference);
    this.registerFragmentInjector = new ServiceProvider(selfReference);
    this.webPolicyFragmentInjector = new StorageDataFactory(selfReference);
    this.devicesFragmentInjector = new DevicesInjectorFactoryProvider(selfReference);
    this.deviceAddFragmentInjector = new SubscriptionProviderFactory(selfReference);
    this.addBluetoothDevicesFragmentInjector = new BalanceProviderFactory(selfReference);
    this.controlFragmentInjector = new ProfileDataProvider(selfReference);
    this.bluetoothControlFragmentInjector = new DeepLinkInjectorFactoryProvider(selfReference);
    this.profileFragmentInjector = new ProfileFragmentInjectorFactoryProvider(selfReference);
    this.balanceFragmentInjector = new BalanceInjectorFactoryProvider(selfReference);
    this.simPaymentFragmentInjector = new SimPaymentFragmentInjectorFactoryProvider(selfReference);
    this.sputnikActiveSubscribeFragmentInjector = new ProviderM8(selfReference);
    this.pandoraSatelliteFragmentInjector = new ProviderPandoraSatellite(selfReference);
    this.reCallFragmentInjector = new ProviderS7(selfReference);
    this.tariffsFragmentInjector = new OfferDataFactory(selfReference);
    this.ofertaFragmentInjector = new GeocodeDataFactory(selfReference);
    this.contactInfoFragmentInjector = new WidgetDataFactory(selfReference);
    this.passwordFragmentInjector = new ProviderFactory(selfReference);
    this.specialMarksFragmentInjector = new ProviderFactory3(selfReference);
    this.nav08TariffsFragmentInjector = new ProviderFactory8(selfReference);
    this.nav08ActiveSubscribeFragmentInjector = new ViewModelProviderFactory(selfReference);
    this.nav08OfertaFragmentInjector = new ProfileProviderFactory2(selfReference);
    this.vipDescriptionFragmentInjector = new MapProviderFactory(selfReference);
    this.vipFragmentInjector = new VipProviderFactory(selfReference);
    this.roamingFragmentInjector = new RoamingProviderFactory(selfReference);
    this.addSystemFragmentInjector = new AddSystemInjectorFactoryProvider(selfReference);
    this.settingsFragmentInjector = new ServiceMapProvider(selfReference);
    this.settingsBluetoothFragmentInjector = new ChildProvider(selfReference);
    this.editDeviceFragmentInjector = new ProfileComponentProvider(selfReference);
    this.controlButtonsFragmentInjector = new AccountProviderFactory(selfReference);
    this.appSettingsFragmentInjector = new ProfileProviderFactory(selfReference);
    this.driverBookFragmentInjector = new UserSettingsProvider(selfReference);
    this.bluetoothSettingsFragmentInjector = new AccountProvider(selfReference);
    this.bluetoothDevicesSettingsFragmentInjector = new BluetoothDevicesFragmentInjectorFactoryProvider(selfReference);
    this.deviceSettingsFragmentInjector = new DeviceSettingsFragmentInjectorFactoryProvider(selfReference);
    this.deviceDataSettingsFragmentInjector = new ProviderY1(selfReference);
    this.deviceSensorsSettingsFragmentInjector = new ProviderE2(selfReference);
    this.deviceBrivanexSettingsFragmentInjector = new ProviderC2(selfReference);
    this.deviceAutostartSettingsFragmentInjector = new TariffDataFactory(selfReference);
    this.bluetoothDeviceAutostartSettingsFragmentInjector = new ProfileDataFactory(selfReference);
    this.navSettingsFragmentInjector = new ProviderFactory2(selfReference);
    this.navMainSettingsFragmentInjector = new ProviderFactory4(selfReference);
    this.navPhoneSettingsFragmentInjector = new ProviderFactory6(selfReference);
    this.navCoordinatesSettingsFragmentInjector = new ProviderFactory9(selfReference);
    this.navTrackingSettingsFragmentInjector = new SettingsProviderFactory2(selfReference);
    this.rulesSettingsFragmentInjector = new VehicleProviderFactory(selfReference);
    this.deviceNotificationsSettingsFragmentInjector = new AlarmProviderFactory(selfReference);
    this.helpFragmentInjector = new HelpProviderFactory(selfReference);
    this.webFragmentInjector = new WebProviderFactory(selfReference);
    this.bluetoothDeviceSettingsFragmentInjector = new ReceiverMapProvider(selfReference);
    this.bluetoothDeviceSensorsSettingsFragmentInjector = new LocalMapProvider(selfReference);
    this.bluetoothDeviceBrivanexSettingsFragmentInjector = new ServiceComponentProvider(selfReference);
    this.navBrivanexSettingsFragmentInjector = new SessionProviderFactory(selfReference);
  }

  /**
   * Throws ClassCastException for anything other than a MainActivity.
   */
  @Override
  public final void inject(Object instance) {
    MainActivity activity = (MainActivity) instance;
    // The dispatcher is set first. The map behind it is rebuilt on each inject call, but it holds
    // the same provider objects each time.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, createInjectorMap());
    // Calls get on appComponent's provider during each inject and casts the Object result to
    // RemoteConfig.
    activity.remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
    // Built by a static helper on AppComponent2 that takes the whole component rather than a
    // provider.
    activity.notificationFactory = AppComponent2.createNotificationFactory(appComponent);
  }

  /**
   * Returns a new DispatchingAndroidInjector on every call. Callers include inject here and the
   * inject methods of OfertaFragmentInjector and SimPaymentFragmentInjector, so all of them
   * resolve through the same provider instances.
   */
  public final dagger.android.DispatchingAndroidInjector createInjectorMap() {
    // 61 = 8 application-level entries + 53 fragment entries; the value is only a capacity hint,
    // so a miscount affects allocation, not the result.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(61);
    // A key put twice makes build throw IllegalArgumentException. The add-flow
    // BluetoothDevicesFragment is spelled with its package because the plain name refers to the
    // settings class. The empty second map leaves the dispatcher with no string-keyed factories.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(builder
        .put(MainActivity.class, appComponent.mainActivityInjectorProvider)
        .put(WidgetConfigActivity.class, appComponent.widgetConfigActivityInjectorProvider)
        .put(SingleMapWidget.class, appComponent.singleMapWidgetInjectorProvider)
        .put(DeviceStateWidget.class, appComponent.deviceStateWidgetInjectorProvider)
        .put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetInjectorProvider)
        .put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverInjectorProvider)
        .put(BluetoothService.class, appComponent.bluetoothServiceInjectorProvider)
        .put(PandoraFirebaseInstanceIdService.class, appComponent.googleMessageServiceInjectorProvider)
        .put(LoginFragment.class, loginFragmentInjector)
        .put(RegisterFragment.class, registerFragmentInjector)
        .put(WebPolicyFragment.class, webPolicyFragmentInjector)
        .put(DevicesFragment.class, devicesFragmentInjector)
        .put(DeviceAddFragment.class, deviceAddFragmentInjector)
        .put(ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment.class, addBluetoothDevicesFragmentInjector)
        .put(ControlFragment.class, controlFragmentInjector)
        .put(BluetoothControlFragment.class, bluetoothControlFragmentInjector)
        .put(ProfileFragment.class, profileFragmentInjector)
        .put(BalanceFragment.class, balanceFragmentInjector)
        .put(SimPaymentFragment.class, simPaymentFragmentInjector)
        .put(SputnikActiveSubscribeFragment.class, sputnikActiveSubscribeFragmentInjector)
        .put(PandoraSatelliteFragment.class, pandoraSatelliteFragmentInjector)
        .put(ReCallFragment.class, reCallFragmentInjector)
        .put(TariffsFragment.class, tariffsFragmentInjector)
        .put(OfertaFragment.class, ofertaFragmentInjector)
        .put(ContactInfoFragment.class, contactInfoFragmentInjector)
        .put(PasswordFragment.class, passwordFragmentInjector)
        .put(SpecialMarksFragment.class, specialMarksFragmentInjector)
        .put(Nav08TariffsFragment.class, nav08TariffsFragmentInjector)
        .put(Nav08ActiveSubscribeFragment.class, nav08ActiveSubscribeFragmentInjector)
        .put(Nav08OfertaFragment.class, nav08OfertaFragmentInjector)
        .put(VipDescriptionFragment.class, vipDescriptionFragmentInjector)
        .put(VipFragment.class, vipFragmentInjector)
        .put(RoamingFragment.class, roamingFragmentInjector)
        .put(AddSystemFragment.class, addSystemFragmentInjector)
        .put(SettingsFragment.class, settingsFragmentInjector)
        .put(SettingsBluetoothFragment.class, settingsBluetoothFragmentInjector)
        .put(EditDeviceFragment.class, editDeviceFragmentInjector)
        .put(ControlButtonsFragment.class, controlButtonsFragmentInjector)
        .put(AppSettingsFragment.class, appSettingsFragmentInjector)
        .put(DriverBookFragment.class, driverBookFragmentInjector)
        .put(BluetoothSettingsFragment.class, bluetoothSettingsFragmentInjector)
        .put(BluetoothDevicesFragment.class, bluetoothDevicesSettingsFragmentInjector)
        .put(DeviceSettingsFragment.class, deviceSettingsFragmentInjector)
        .put(DeviceDataSettingsFragment.class, deviceDataSettingsFragmentInjector)
        .put(DeviceSensorsSettingsFragment.class, deviceSensorsSettingsFragmentInjector)
        .put(DeviceBrivanexSettingsFragment.class, deviceBrivanexSettingsFragmentInjector)
        .put(DeviceAutostartSettingsFragment.class, deviceAutostartSettingsFragmentInjector)
        .put(BluetoothDeviceAutostartSettingsFragment.class, bluetoothDeviceAutostartSettingsFragmentInjector)
        .put(NavSettingsFragment.class, navSettingsFragmentInjector)
        .put(NavMainSettingsFragment.class, navMainSettingsFragmentInjector)
        .put(NavPhoneSettingsFragment.class, navPhoneSettingsFragmentInjector)
        .put(NavCoordintesSettingsFragment.class, navCoordinatesSettingsFragmentInjector)
        .put(NavTrackingSettingsFragment.class, navTrackingSettingsFragmentInjector)
        .put(RulesSettingsFragment.class, rulesSettingsFragmentInjector)
        .put(DeviceNotificationsSettingsFragment.class, deviceNotificationsSettingsFragmentInjector)
        .put(HelpFragment.class, helpFragmentInjector)
        .put(WebFragment.class, webFragmentInjector)
        .put(BluetoothDeviceSettingsFragment.class, bluetoothDeviceSettingsFragmentInjector)
        .put(BluetoothDeviceSensorsSettingsFragment.class, bluetoothDeviceSensorsSettingsFragmentInjector)
        .put(BluetoothDeviceBrivanexSettingsFragment.class, bluetoothDeviceBrivanexSettingsFragmentInjector)
        .put(NavBrivanexSettingsFragment.class, navBrivanexSettingsFragmentInjector)
        .build(), ImmutableMap.of());
  }
}
