/*
 * Builds the injector for a BluetoothControlFragment, together with the class-to-provider table
 * that the fragment then uses to inject other classes. inject casts its argument and calls
 * createInjectorMap. That method gathers 63 providers into an ImmutableMap: eight from
 * appComponent, fifty-three from dataComponent and two created by this component's own
 * constructor. It wraps the map in a DispatchingAndroidInjector. The two component references are
 * fixed at construction. The two provider fields are set once in the constructor and read on every
 * map build.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import app.control2.ControlDeviceFragment;
import app.devicemap.HistoryFragment;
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

public final class FragmentInjectorComponent implements dagger.android.AndroidInjector {
    /**
     * Refers to this same object. The constructor passes it to both providers so they can reach
     * back into this component.
     */
    public final FragmentInjectorComponent self = this;
    /**
     * Source of the eight activity, widget, receiver and service providers at the start of the
     * map.
     */
    public final AppComponent2 appComponent;
    /**
     * Supplies fifty-three of the map's providers, from LoginFragment through
     * NavBrivanexSettingsFragment.
     */
    public final MainComponent dataComponent;
    /**
     * Created once per component in the constructor and registered under
     * app.devicemap.HistoryFragment. The field is public and not final, so a reassignment changes
     * what later map builds register.
     */
    public PandoraSatelliteProvider pandoraSatelliteProvider;
    /**
     * Created in the constructor alongside pandoraSatelliteProvider, and registered under
     * ControlDeviceFragment.
     */
    public UiStateProvider uiStateProvider;

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for anything other than a BluetoothControlFragment,
        // before any map is built.
        BluetoothControlFragment fragment = (BluetoothControlFragment) instance;
        // A new dispatching injector is built on every call. Each inject therefore reads the
        // provider fields as they stand at that moment rather than a cached copy.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.createInjectorMap());
    }

    /**
     * Returns a fresh DispatchingAndroidInjector on each call; nothing is cached. Keys are
     * component classes and values are providers read from the fields named below, in order.
     * Registering another class means adding one put here. Keeping the expected-size hint in step
     * only avoids builder resizing.
     */
    public final dagger.android.DispatchingAndroidInjector createInjectorMap() {
        // The local copy is reread from this.self before every put. It always holds this object,
        // so self.x reads the same field as this.x.
        FragmentInjectorComponent self;
        // 63 equals the puts below: 8 from appComponent, 53 from dataComponent and 2 from this
        // component's own fields.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(63);
        self = this.self;
        // Guava rejects a null key or value at put with NullPointerException. Every provider field
        // read here must already be set when the map is built.
        builder = builder.put(MainActivity.class, self.appComponent.mainActivityInjectorProvider);
        self = this.self;
        builder = builder.put(WidgetConfigActivity.class, self.appComponent.widgetConfigActivityInjectorProvider);
        self = this.self;
        builder = builder.put(SingleMapWidget.class, self.appComponent.singleMapWidgetInjectorProvider);
        self = this.self;
        builder = builder.put(DeviceStateWidget.class, self.appComponent.deviceStateWidgetInjectorProvider);
        self = this.self;
        builder = builder.put(DeviceStateTopWidget.class, self.appComponent.deviceStateTopWidgetInjectorProvider);
        self = this.self;
        builder = builder.put(WidgetUpdatesDataReceiver.class, self.appComponent.widgetUpdatesDataReceiverInjectorProvider);
        self = this.self;
        builder = builder.put(BluetoothService.class, self.appComponent.bluetoothServiceInjectorProvider);
        self = this.self;
        // A lookup matches on the key class, not the field name, so this provider serves
        // PandoraFirebaseInstanceIdService.
        builder = builder.put(PandoraFirebaseInstanceIdService.class, self.appComponent.googleMessageServiceInjectorProvider);
        self = this.self;
        // From here through NavBrivanexSettingsFragment, every provider comes from dataComponent.
        builder = builder.put(LoginFragment.class, self.dataComponent.loginFragmentInjector);
        self = this.self;
        builder = builder.put(RegisterFragment.class, self.dataComponent.registerFragmentInjector);
        self = this.self;
        builder = builder.put(WebPolicyFragment.class, self.dataComponent.webPolicyFragmentInjector);
        self = this.self;
        builder = builder.put(DevicesFragment.class, self.dataComponent.devicesFragmentInjector);
        self = this.self;
        builder = builder.put(DeviceAddFragment.class, self.dataComponent.deviceAddFragmentInjector);
        self = this.self;
        // Written fully qualified because the imported simple name BluetoothDevicesFragment is the
        // settings-package class registered further down. The two are distinct keys, so build sees
        // no duplicate.
        builder = builder.put(ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment.class, self.dataComponent.addBluetoothDevicesFragmentInjector);
        self = this.self;
        builder = builder.put(ControlFragment.class, self.dataComponent.controlFragmentInjector);
        self = this.self;
        // BluetoothControlFragment, the class this component's inject handles, is also a key here.
        // It maps to dataComponent's provider, not to this component.
        builder = builder.put(BluetoothControlFragment.class, self.dataComponent.bluetoothControlFragmentInjector);
        self = this.self;
        builder = builder.put(ProfileFragment.class, self.dataComponent.profileFragmentInjector);
        self = this.self;
        builder = builder.put(BalanceFragment.class, self.dataComponent.balanceFragmentInjector);
        self = this.self;
        builder = builder.put(SimPaymentFragment.class, self.dataComponent.simPaymentFragmentInjector);
        self = this.self;
        builder = builder.put(SputnikActiveSubscribeFragment.class, self.dataComponent.sputnikActiveSubscribeFragmentInjector);
        self = this.self;
        builder = builder.put(PandoraSatelliteFragment.class, self.dataComponent.pandoraSatelliteFragmentInjector);
        self = this.self;
        builder = builder.put(ReCallFragment.class, self.dataComponent.reCallFragmentInjector);
        self = this.self;
        builder = builder.put(TariffsFragment.class, self.dataComponent.tariffsFragmentInjector);
        self = this.self;
        builder = builder.put(OfertaFragment.class, self.dataComponent.ofertaFragmentInjector);
        self = this.self;
        builder = builder.put(ContactInfoFragment.class, self.dataComponent.contactInfoFragmentInjector);
        self = this.self;
        builder = builder.put(PasswordFragment.class, self.dataComponent.passwordFragmentInjector);
        self = this.self;
        builder = builder.put(SpecialMarksFragment.class, self.dataComponent.specialMarksFragmentInjector);
        self = this.self;
        builder = builder.put(Nav08TariffsFragment.class, self.dataComponent.nav08TariffsFragmentInjector);
        self = this.self;
        builder = builder.put(Nav08ActiveSubscribeFragment.class, self.dataComponent.nav08ActiveSubscribeFragmentInjector);
        self = this.self;
        builder = builder.put(Nav08OfertaFragment.class, self.dataComponent.nav08OfertaFragmentInjector);
        self = this.self;
        builder = builder.put(VipDescriptionFragment.class, self.dataComponent.vipDescriptionFragmentInjector);
        self = this.self;
        builder = builder.put(VipFragment.class, self.dataComponent.vipFragmentInjector);
        self = this.self;
        builder = builder.put(RoamingFragment.class, self.dataComponent.roamingFragmentInjector);
        self = this.self;
        builder = builder.put(AddSystemFragment.class, self.dataComponent.addSystemFragmentInjector);
        self = this.self;
        builder = builder.put(SettingsFragment.class, self.dataComponent.settingsFragmentInjector);
        self = this.self;
        builder = builder.put(SettingsBluetoothFragment.class, self.dataComponent.settingsBluetoothFragmentInjector);
        self = this.self;
        builder = builder.put(EditDeviceFragment.class, self.dataComponent.editDeviceFragmentInjector);
        self = this.self;
        builder = builder.put(ControlButtonsFragment.class, self.dataComponent.controlButtonsFragmentInjector);
        self = this.self;
        builder = builder.put(AppSettingsFragment.class, self.dataComponent.appSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(DriverBookFragment.class, self.dataComponent.driverBookFragmentInjector);
        self = this.self;
        builder = builder.put(BluetoothSettingsFragment.class, self.dataComponent.bluetoothSettingsFragmentInjector);
        self = this.self;
        // This key is the settings-package BluetoothDevicesFragment imported at the top. It maps
        // to the settings injector, not to the add-device one registered earlier.
        builder = builder.put(BluetoothDevicesFragment.class, self.dataComponent.bluetoothDevicesSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(DeviceSettingsFragment.class, self.dataComponent.deviceSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(DeviceDataSettingsFragment.class, self.dataComponent.deviceDataSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(DeviceSensorsSettingsFragment.class, self.dataComponent.deviceSensorsSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(DeviceBrivanexSettingsFragment.class, self.dataComponent.deviceBrivanexSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(DeviceAutostartSettingsFragment.class, self.dataComponent.deviceAutostartSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(BluetoothDeviceAutostartSettingsFragment.class, self.dataComponent.bluetoothDeviceAutostartSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(NavSettingsFragment.class, self.dataComponent.navSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(NavMainSettingsFragment.class, self.dataComponent.navMainSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(NavPhoneSettingsFragment.class, self.dataComponent.navPhoneSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(NavCoordintesSettingsFragment.class, self.dataComponent.navCoordinatesSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(NavTrackingSettingsFragment.class, self.dataComponent.navTrackingSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(RulesSettingsFragment.class, self.dataComponent.rulesSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(DeviceNotificationsSettingsFragment.class, self.dataComponent.deviceNotificationsSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(HelpFragment.class, self.dataComponent.helpFragmentInjector);
        self = this.self;
        builder = builder.put(WebFragment.class, self.dataComponent.webFragmentInjector);
        self = this.self;
        builder = builder.put(BluetoothDeviceSettingsFragment.class, self.dataComponent.bluetoothDeviceSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(BluetoothDeviceSensorsSettingsFragment.class, self.dataComponent.bluetoothDeviceSensorsSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(BluetoothDeviceBrivanexSettingsFragment.class, self.dataComponent.bluetoothDeviceBrivanexSettingsFragmentInjector);
        self = this.self;
        builder = builder.put(NavBrivanexSettingsFragment.class, self.dataComponent.navBrivanexSettingsFragmentInjector);
        self = this.self;
        // The last two providers are this component's own fields, created in its constructor
        // rather than taken from either injected component.
        builder = builder.put(HistoryFragment.class, self.pandoraSatelliteProvider);
        self = this.self;
        builder = builder.put(ControlDeviceFragment.class, self.uiStateProvider);
        // build throws IllegalArgumentException if any class was put twice, so a new key must not
        // repeat an existing one.
        ImmutableMap map = builder.build();
        // The second map passed to the dispatcher is empty, so only the class-keyed entries built
        // above are supplied.
        ImmutableMap emptyMap = ImmutableMap.of();
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, emptyMap);
    }

    /**
     * Public entry point. The int argument is unused and only separates this signature from the
     * private constructor.
     */
    public FragmentInjectorComponent(AppComponent2 appComponent, MainComponent dataComponent, BluetoothControlFragment fragment, int marker) {
        this(appComponent, dataComponent, fragment);
    }

    /**
     * The fragment argument is not stored; only the two components are kept.
     */
    private FragmentInjectorComponent(AppComponent2 appComponent, MainComponent dataComponent, BluetoothControlFragment fragment) {
        this.appComponent = appComponent;
        this.dataComponent = dataComponent;
        // this.self is already set here because Java runs field initializers before the
        // constructor body. The provider therefore gets a non-null reference to this component.
        this.pandoraSatelliteProvider = new PandoraSatelliteProvider(this.self);
        this.uiStateProvider = new UiStateProvider(this.self);
    }
}
