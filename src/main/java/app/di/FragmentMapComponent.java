/*
 * Acts as the member injector for NavBrivanexSettingsFragment and builds the dispatching injector
 * that fragment receives. Construction stores the application and activity components and creates
 * two local providers from self. inject() then calls buildFragmentMap(), which gathers eight
 * provider fields from the application component, fifty-three from the activity component and the
 * two local ones into one class-keyed map. Nothing is cached between calls, so every inject() pays
 * for a new 63-entry map and a new injector.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import app.brivanex.NavHeaterSettingsFragment;
import app.brivanex.NavScheduleFragment;
import javax.inject.Provider;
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
 * Member injector for NavBrivanexSettingsFragment. It also owns the factories for
 * NavScheduleFragment and NavHeaterSettingsFragment, which exist only at this level. It merges
 * them with every application- and activity-level factory into one DispatchingAndroidInjector.
 */
public final class FragmentMapComponent implements AndroidInjector {
  /**
   * Supplies the first eight map entries, the activity, widget, receiver and service ones, and is
   * read on every buildFragmentMap() call.
   */
  public final AppComponent2 appComponent;

  /**
   * Supplies the fifty-three fragment entries that sit between the application ones and the two
   * local ones.
   */
  public final MainComponent activityComponent;

  /**
   * BrivanexRoutesProvider hands this reference on to every ServiceFactory it builds.
   */
  public final FragmentMapComponent self = this;

  /**
   * Map value for NavScheduleFragment. It is created once per component, so every map built by
   * this instance shares the same provider.
   */
  public ServiceInjectorFactoryProvider brivanexInjectorFactory;

  /**
   * Map value for NavHeaterSettingsFragment. It is shared across maps, yet each lookup still gets
   * a new ServiceFactory, because its get() builds one per call.
   */
  public BrivanexRoutesProvider routesProvider;

  /**
   * The trailing int is ignored, and the fragment is not kept by either constructor.
   */
  public FragmentMapComponent(AppComponent2 appComponent, MainComponent activityComponent,
      NavBrivanexSettingsFragment instance, int unused) {
    this(appComponent, activityComponent, instance);
  }

  private FragmentMapComponent(AppComponent2 appComponent, MainComponent activityComponent,
      NavBrivanexSettingsFragment instance) {
    // Both fields are final and set only here. buildFragmentMap() dereferences them on every call,
    // so a null component fails there with NullPointerException, not at construction.
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    // self already equals this here, because field initializers run before the body of the private
    // constructor, which does not delegate.
    brivanexInjectorFactory = new ServiceInjectorFactoryProvider(self);
    routesProvider = new BrivanexRoutesProvider(self);
  }

  /**
   * The cast throws ClassCastException for anything but a NavBrivanexSettingsFragment. Each call
   * builds a fresh map.
   */
  @Override
  public void inject(Object instance){
    // injectAndroidInjector stores the new DispatchingAndroidInjector in the fragment's
    // androidInjector field. Child fragments that look up their injector through this fragment are
    // then resolved against the map built here, including the two local entries.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(((NavBrivanexSettingsFragment) instance), buildFragmentMap());
  }

  /**
   * Returns an injector that looks up by the runtime class of the object being injected. A class
   * that is not among the 63 keys gets no factory, and Dagger's inject() then fails with
   * IllegalArgumentException. Every value is a Provider, so no factory is created until a lookup
   * calls get().
   */
  public DispatchingAndroidInjector buildFragmentMap() {
    // Expected size 63 = 8 application entries + 53 activity entries + 2 local ones; it only
    // presizes the builder. Keys must be distinct, since Guava's build() rejects duplicate keys
    // with IllegalArgumentException. The two BluetoothDevicesFragment classes come from different
    // packages, so they are separate Class objects and do not collide; Java cannot import both
    // simple names, so one is written fully qualified. When adding a fragment, add its put here
    // and raise the size to match.
    ImmutableMap fragmentInjectors =
        ImmutableMap.builderWithExpectedSize(63)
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
            .put(NavScheduleFragment.class, brivanexInjectorFactory)
            .put(NavHeaterSettingsFragment.class, routesProvider)
            .build();
    // The second map given to DispatchingAndroidInjector is always empty here. Every entry is keyed by class
    // above.
    ImmutableMap fragmentProviders = ImmutableMap.of();
    // The class-keyed map goes first and the empty map second. A new injector is returned per
    // call, and this component keeps no reference to it.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(fragmentInjectors, fragmentProviders);
  }
}
