package ru.melritra.common;

public final class R {
    private R() { }

    public static final class drawable {
        private drawable() { }

        public static int ac_off = 2131230841;
        public static int ac_on = 2131230842;
        public static int bat_heating_off = 2131230873;
        public static int bat_heating_on = 2131230874;
        public static int car_body = 2131230981;
        public static int climate_off = 2131230990;
        public static int climate_on = 2131230991;
        public static int comfort_on = 2131231022;
        public static int defroster_off = 2131231155;
        public static int defroster_on = 2131231156;
        public static int glass_heat_off = 2131231320;
        public static int glass_heat_on = 2131231321;
        public static int seating_heat_lvl_0 = 2131232512;
        public static int seating_heat_lvl_1 = 2131232513;
        public static int seating_heat_lvl_2 = 2131232514;
        public static int seating_heat_lvl_3 = 2131232515;
        public static int seating_heat_off = 2131232516;
        public static int seating_heat_on = 2131232517;
        public static int seating_vent_lvl_0 = 2131232518;
        public static int seating_vent_lvl_1 = 2131232519;
        public static int seating_vent_lvl_2 = 2131232520;
        public static int seating_vent_lvl_3 = 2131232521;
        public static int seating_vent_off = 2131232522;
        public static int seating_vent_on = 2131232523;
        public static int state_cabin_freezing = 2131232595;
        public static int state_cabin_heating = 2131232596;
        public static int state_climate_cooling = 2131232597;
        public static int state_climate_heating = 2131232598;
        public static int state_climate_venting = 2131232599;
        public static int state_glass_heat_on = 2131232600;
        public static int steering_heat_off = 2131232615;
        public static int steering_heat_on = 2131232616;
        public static int vent_on = 2131233034;
    }

    public static final class string {
        private string() { }

        public static int command_58624_title = 2131951803;
        public static int command_58625_title = 2131951804;
        public static int command_58626_title = 2131951805;
        public static int command_58627_title = 2131951806;
        public static int command_58628_title = 2131951807;
        public static int command_58629_title = 2131951808;
        public static int command_58630_title = 2131951809;
        public static int command_58631_title = 2131951810;
        public static int command_58632_title = 2131951811;
        public static int command_58633_title = 2131951812;
        public static int command_58634_title = 2131951813;
        public static int command_58635_title = 2131951814;
        public static int command_58636_title = 2131951816;
        public static int command_58637_title = 2131951817;
        public static int command_58638_title = 2131951818;
        public static int command_58639_title = 2131951819;
        public static int command_58640_title = 2131951820;
        public static int command_58647_title = 2131951821;
        public static int command_58648_title = 2131951822;
        public static int confirm_command_message = 2131951847;
    }
}
