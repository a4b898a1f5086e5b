/*
 * Maps each named text or path entry to an int identifier held in a public static field that
 * callers read by name. The class is never instantiated, and the values are only read and passed
 * on by other code. Names end in _label for setting captions, _message for notices and _path for
 * link-style entries. The values rise strictly from the first field to the last, even where a name
 * breaks the alphabetical order.
 */
package app.config;

/**
 * The class is final and has only a private constructor, so it works purely as a namespace for
 * static fields and can be neither subclassed nor instantiated from outside.
 */
public final class StringRes {
   /**
    * None of these fields are final, so Java does not treat them as compile-time constants. Other
    * classes read the current value at run time instead of copying it in, and any code can
    * reassign one, which every later reader then sees. The three accelerometer entries for
    * enabled, sensitivity and timeout sit on consecutive values.
    */
   public static int acelerometr_enabled_label = 2131951645;
   public static int acelerometr_sensitivity_label = 2131951646;
   public static int acelerometr_timeout_label = 2131951647;
   public static int agps_enabled_label = 2131951667;
   public static int alarm_push_sound_label = 2131951669;
   public static int angle_sensor_label = 2131951672;
   public static int angle_sensor_main_level_label = 2131951673;
   public static int app_control_settings = 2131951674;
   public static int app_main_settings = 2131951675;
   public static int app_notifications_settings = 2131951678;
   public static int applying_settings_message = 2131951681;
   public static int auto_label = 2131951683;
   public static int autostart_engine_label = 2131951684;
   public static int background_mode_label = 2131951686;
   public static int balance_notification_label = 2131951688;
   public static int balance_phone_label = 2131951689;
   public static int balance_visible_label = 2131951691;
   public static int battery_temp_label = 2131951692;
   public static int bluetooth_device_label = 2131951694;
   public static int bluetooth_device_unpaired_confirm_message = 2131951695;
   public static int bluetooth_device_unpaired_message = 2131951696;
   /**
    * The _skin_type_label entries, one per skin, are spread through the list by name rather than
    * grouped, with skin_type_label itself and skin_color_label near the end.
    */
   public static int bmw_skin_type_label = 2131951701;
   public static int boat_skin_type_label = 2131951708;
   public static int camper_skin_type_label = 2131951727;
   public static int change_device_label = 2131951729;
   public static int confirm_pin_code_label = 2131951849;
   public static int consider_fuel_label = 2131951852;
   /**
    * The three bottom-panel choices (empty, events, map) take consecutive values and are directly
    * followed by control_bottom_panel_type_label.
    */
   public static int control_bottom_panel_empty_type_label = 2131951854;
   public static int control_bottom_panel_events_type_label = 2131951855;
   public static int control_bottom_panel_map_type_label = 2131951856;
   public static int control_bottom_panel_type_label = 2131951857;
   public static int coordinates_notification_label = 2131951863;
   public static int coordinates_type_label = 2131951864;
   public static int create_pin_code_label = 2131951867;
   public static int crossover_skin_type_label = 2131951868;
   public static int dark_theme_label = 2131951878;
   public static int device_name_label = 2131951899;
   public static int device_phone_label = 2131951901;
   public static int dont_stop_brivanex_label = 2131951927;
   public static int electro_skin_type_label = 2131951932;
   public static int emgrand_skin_type_label = 2131951934;
   public static int enable_control_sound_label = 2131951936;
   public static int enable_engine_rpms_label = 2131951937;
   public static int enable_engine_temp_label = 2131951938;
   public static int enable_internal_temp_label = 2131951939;
   public static int enable_pin_code_label = 2131951941;
   public static int enable_tmps_sensors_label = 2131951944;
   public static int enable_turbotimer_label = 2131951945;
   public static int engine_blocking_enabled_label = 2131951947;
   /**
    * every_day_label belongs with the day entries, but the seven weekday labels are scattered
    * under their own names further down, so they cannot be walked as one contiguous range of
    * values.
    */
   public static int every_day_label = 2131952195;
   public static int exit_mode_label = 2131952196;
   public static int ext_sensor_alert_level_label = 2131952198;
   public static int ext_sensor_label = 2131952199;
   public static int ext_sensor_main_level_label = 2131952200;
   public static int friday_label = 2131952216;
   public static int fuel_disable_label = 2131952217;
   /**
    * The fuel entries cover a disabled choice, a level, liters and percent from CAN, liters from
    * tanks and a mileage reserve, all on consecutive values.
    */
   public static int fuel_level_label = 2131952218;
   public static int fuel_liters_can_label = 2131952219;
   public static int fuel_liters_tanks_label = 2131952220;
   public static int fuel_mileage_reserve_label = 2131952221;
   public static int fuel_percent_can_label = 2131952222;
   public static int gsm_commands_label = 2131952232;
   /**
    * Each _path entry directly follows its matching _label with the next value, as here and for
    * instruction, service_mode and token_disable.
    */
   public static int gsm_commands_path = 2131952233;
   public static int heater_type_label = 2131952234;
   public static int instruction_label = 2131952249;
   public static int instruction_path = 2131952250;
   public static int language_label = 2131952258;
   public static int leaf_skin_type_label = 2131952259;
   public static int light_theme_label = 2131952262;
   public static int lin_imput_block_label = 2131952263;
   public static int lx_skin_type_label = 2131952273;
   public static int m5_skin_type_label = 2131952346;
   public static int m7_skin_type_label = 2131952347;
   public static int m9_skin_type_label = 2131952348;
   public static int map_type_label = 2131952350;
   public static int mazda_cx5_skin_type_label = 2131952381;
   /**
    * Mileage offers a disabled choice, a GPS source and two CAN sources (kilometers and miles),
    * followed by the general mileage_label caption.
    */
   public static int mileage_can_kilometers_label = 2131952382;
   public static int mileage_can_miles_label = 2131952383;
   public static int mileage_disable_label = 2131952384;
   public static int mileage_gps_label = 2131952385;
   public static int mileage_label = 2131952386;
   public static int monday_label = 2131952388;
   public static int moto_skin_type_label = 2131952390;
   public static int moto_sport_skin_type_label = 2131952391;
   public static int moving_sensor_label = 2131952392;
   public static int moving_sensor_main_level_label = 2131952393;
   public static int multivan_skin_type_label = 2131952457;
   public static int nav_coord_label = 2131952464;
   public static int nav_main_settings_label = 2131952465;
   public static int nav_mode_statuses_indication_settings_label = 2131952466;
   public static int nav_phones_settings_label = 2131952467;
   public static int nav_settings_saved_message = 2131952468;
   public static int nav_tracking_label = 2131952469;
   public static int nav_tracking_mode_duration_info_label = 2131952470;
   public static int nav_tracking_mode_duration_label = 2131952471;
   public static int nav_tracking_mode_info_label = 2131952472;
   public static int nav_tracking_mode_label = 2131952473;
   public static int need_restart_app_message = 2131952475;
   public static int noskin_skin_type_label = 2131952484;
   /**
    * Three notification phone slots, numbered 1 to 3, take consecutive values, while the separate
    * phone_type_ group below runs from phone1 to phone5.
    */
   public static int notification_phone_1_label = 2131952488;
   public static int notification_phone_2_label = 2131952489;
   public static int notification_phone_3_label = 2131952490;
   public static int out_temp_disable_label = 2131952497;
   public static int out_temp_label = 2131952498;
   public static int out_temp_sensor_label = 2131952499;
   public static int out_temp_weather_label = 2131952500;
   public static int period_label = 2131952521;
   public static int periodically_label = 2131952523;
   public static int phone_type_phone1_label = 2131952525;
   public static int phone_type_phone2_label = 2131952526;
   public static int phone_type_phone3_label = 2131952527;
   public static int phone_type_phone4_label = 2131952528;
   public static int phone_type_phone5_label = 2131952529;
   /**
    * These four entries break the alphabetical order of the surrounding names but still continue
    * the rising sequence of values.
    */
   public static int brivanex_instead_of_auto_start = 2131952532;
   public static int brivanex_start_temp_label = 2131952533;
   public static int brivanex_stop_temp_label = 2131952534;
   public static int brivanex_working_time_label = 2131952535;
   public static int push_settings_rules_label = 2131952542;
   public static int push_sound_label = 2131952543;
   public static int reset_pin_label = 2131952553;
   public static int restart_label = 2131952556;
   public static int rhm_block_label = 2131952560;
   public static int saturday_label = 2131952576;
   public static int save_mode_time_label = 2131952578;
   public static int schedule_autostart_label = 2131952579;
   public static int schedule_tap_info_message = 2131952580;
   public static int sedan_2d_skin_type_label = 2131952586;
   public static int sedan_skin_type_label = 2131952587;
   public static int service_mode_label = 2131952611;
   public static int service_mode_path = 2131952612;
   public static int settings_data_label = 2131952613;
   public static int settings_does_not_read_message = 2131952614;
   public static int settings_engine_label = 2131952615;
   public static int settings_notifications_label = 2131952616;
   public static int settings_brivanex_label = 2131952618;
   public static int settings_sensors_label = 2131952619;
   public static int settings_updated_message = 2131952620;
   public static int shock_sensor_alert_level_label = 2131952621;
   public static int shock_sensor_label = 2131952622;
   public static int shock_sensor_main_level_label = 2131952623;
   public static int skin_color_label = 2131952629;
   public static int skin_type_label = 2131952630;
   public static int start_engine_label = 2131952632;
   public static int stop_engine_label = 2131952636;
   public static int sunday_label = 2131952638;
   public static int support_bot_confirm_message = 2131952639;
   public static int suv_2d_skin_type_label = 2131952642;
   public static int system_language_label = 2131952644;
   public static int system_theme_label = 2131952645;
   public static int temp_label = 2131952652;
   public static int temp_start_label = 2131952653;
   public static int temp_stop_label = 2131952654;
   public static int teslax_skin_type_label = 2131952656;
   /**
    * The text_setting_title_ group spans ten consecutive values, and each _warning entry
    * immediately follows the title it belongs to.
    */
   public static int text_setting_title_activation_period = 2131952659;
   public static int text_setting_title_activation_period_warning = 2131952660;
   public static int text_setting_title_basic_activation_period = 2131952661;
   public static int text_setting_title_basic_activation_period_warning = 2131952662;
   public static int text_setting_title_gps_activation_number = 2131952663;
   public static int text_setting_title_gps_determine_coord_timeout = 2131952664;
   public static int text_setting_title_gps_determine_coord_timeout_warning = 2131952665;
   public static int text_setting_title_mode_statuses_auto_timezone_detect = 2131952666;
   public static int text_setting_title_mode_statuses_incr_pos_accur = 2131952667;
   public static int text_setting_title_use_gps = 2131952668;
   public static int theme_label = 2131952669;
   public static int thursday_label = 2131952670;
   public static int time_label = 2131952671;
   public static int time_stop_label = 2131952672;
   public static int time_zone_label = 2131952673;
   public static int tlc300_skin_type_label = 2131952674;
   public static int tlx_skin_type_label = 2131952675;
   public static int token_disable_label = 2131952677;
   public static int token_disable_path = 2131952678;
   public static int tracking_block_label = 2131952686;
   public static int trans_alarm_event_label = 2131952687;
   public static int trans_auto_gsm_label = 2131952688;
   public static int trans_roaming_label = 2131952689;
   public static int tuesday_label = 2131952690;
   public static int turbotimer_work_time_label = 2131952691;
   public static int voltage_label = 2131952699;
   public static int voltage_start_label = 2131952700;
   public static int vw_id4_skin_type_label = 2131952701;
   public static int vx_skin_type_label = 2131952702;
   public static int wednesday_label = 2131952703;
   public static int zeekr001_skin_type_label = 2131952705;
   public static int zeekr_skin_type_label = 2131952706;

   /**
    * The constructor is private and empty, so no code outside this class can create an instance.
    */
   private StringRes() {
   }
}
