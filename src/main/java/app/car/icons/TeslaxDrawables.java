/*
 * A flat table of public static int values, one field per name, declared in alphabetical order of
 * name. The values rise by exactly one per field, from 2131232658 on the first field to 2131232759
 * on the last, giving 102 fields with no gap or repeat. The fields are not final, so a reader gets
 * the value stored at run time rather than a constant inlined at compile time.
 */
package app.car.icons;

public final class TeslaxDrawables {
    /**
     * This constructor is private and nothing in the class calls it, so the type serves only as a
     * namespace for its static fields.
     */
    private TeslaxDrawables() {
        // block instantiation
    }

    /**
     * Names combine a part, a state such as closed, opened or alarmed, and optional suffixes _top,
     * _flare and _paint. This back left door block runs from 2131232658 to 2131232671.
     */
    public static int teslax_back_left_door_alarmed = 2131232658;
    public static int teslax_back_left_door_alarmed_top = 2131232659;
    public static int teslax_back_left_door_closed = 2131232660;
    public static int teslax_back_left_door_closed_flare = 2131232661;
    public static int teslax_back_left_door_closed_paint = 2131232662;
    public static int teslax_back_left_door_closed_top = 2131232663;
    public static int teslax_back_left_door_closed_top_flare = 2131232664;
    public static int teslax_back_left_door_closed_top_paint = 2131232665;
    public static int teslax_back_left_door_opened = 2131232666;
    public static int teslax_back_left_door_opened_flare = 2131232667;
    public static int teslax_back_left_door_opened_paint = 2131232668;
    public static int teslax_back_left_door_opened_top = 2131232669;
    public static int teslax_back_left_door_opened_top_flare = 2131232670;
    public static int teslax_back_left_door_opened_top_paint = 2131232671;
    /**
     * Window sorts after every back_left_door name, which is why this field sits here and takes
     * the next value, 2131232672.
     */
    public static int teslax_back_left_window_opened_top = 2131232672;
    /**
     * The back right door block runs from 2131232673 to 2131232682. Each value is the previous
     * field's plus one, so 2131232673 follows the 2131232672 above.
     */
    public static int teslax_back_right_door_alarmed = 2131232673;
    public static int teslax_back_right_door_alarmed_top = 2131232674;
    public static int teslax_back_right_door_closed = 2131232675;
    public static int teslax_back_right_door_closed_top = 2131232676;
    public static int teslax_back_right_door_closed_top_flare = 2131232677;
    public static int teslax_back_right_door_closed_top_paint = 2131232678;
    public static int teslax_back_right_door_opened = 2131232679;
    public static int teslax_back_right_door_opened_top = 2131232680;
    public static int teslax_back_right_door_opened_top_flare = 2131232681;
    public static int teslax_back_right_door_opened_top_paint = 2131232682;
    public static int teslax_back_right_window_opened_top = 2131232683;
    /**
     * The body entries start at 2131232684, one past the back right window at 2131232683.
     */
    public static int teslax_body = 2131232684;
    public static int teslax_body_flare = 2131232685;
    public static int teslax_body_opened_doors = 2131232686;
    public static int teslax_body_opened_doors_top = 2131232687;
    public static int teslax_body_paint = 2131232688;
    public static int teslax_body_top = 2131232689;
    public static int teslax_body_top_flare = 2131232690;
    public static int teslax_body_top_paint = 2131232691;
    public static int teslax_brakes_on_top = 2131232692;
    public static int teslax_empty_water_top = 2131232693;
    /**
     * Each external sensor name pairs a main or alert zone with no suffix, an _off_top suffix or a
     * _top suffix, giving six values from 2131232694 to 2131232699.
     */
    public static int teslax_ext_sensor_alert_zone = 2131232694;
    public static int teslax_ext_sensor_alert_zone_off_top = 2131232695;
    public static int teslax_ext_sensor_alert_zone_top = 2131232696;
    public static int teslax_ext_sensor_main_zone = 2131232697;
    public static int teslax_ext_sensor_main_zone_off_top = 2131232698;
    public static int teslax_ext_sensor_main_zone_top = 2131232699;
    /**
     * The front left door block mirrors the back left block name for name: 14 values from
     * 2131232700 to 2131232713.
     */
    public static int teslax_front_left_door_alarmed = 2131232700;
    public static int teslax_front_left_door_alarmed_top = 2131232701;
    public static int teslax_front_left_door_closed = 2131232702;
    public static int teslax_front_left_door_closed_flare = 2131232703;
    public static int teslax_front_left_door_closed_paint = 2131232704;
    public static int teslax_front_left_door_closed_top = 2131232705;
    public static int teslax_front_left_door_closed_top_flare = 2131232706;
    public static int teslax_front_left_door_closed_top_paint = 2131232707;
    public static int teslax_front_left_door_opened = 2131232708;
    public static int teslax_front_left_door_opened_flare = 2131232709;
    public static int teslax_front_left_door_opened_paint = 2131232710;
    public static int teslax_front_left_door_opened_top = 2131232711;
    public static int teslax_front_left_door_opened_top_flare = 2131232712;
    public static int teslax_front_left_door_opened_top_paint = 2131232713;
    public static int teslax_front_left_window_opened_top = 2131232714;
    /**
     * The front right door block runs from 2131232715 to 2131232726, and its window follows at
     * 2131232727.
     */
    public static int teslax_front_right_door_alarmed = 2131232715;
    public static int teslax_front_right_door_alarmed_top = 2131232716;
    public static int teslax_front_right_door_closed = 2131232717;
    public static int teslax_front_right_door_closed_flare = 2131232718;
    public static int teslax_front_right_door_closed_paint = 2131232719;
    public static int teslax_front_right_door_closed_top = 2131232720;
    public static int teslax_front_right_door_closed_top_flare = 2131232721;
    public static int teslax_front_right_door_closed_top_paint = 2131232722;
    public static int teslax_front_right_door_opened = 2131232723;
    public static int teslax_front_right_door_opened_top = 2131232724;
    public static int teslax_front_right_door_opened_top_flare = 2131232725;
    public static int teslax_front_right_door_opened_top_paint = 2131232726;
    public static int teslax_front_right_window_opened_top = 2131232727;
    public static int teslax_hf_lock = 2131232728;
    public static int teslax_hf_unlock = 2131232729;
    public static int teslax_hood_alarmed = 2131232730;
    public static int teslax_hood_alarmed_top = 2131232731;
    public static int teslax_ignition_on_top = 2131232732;
    public static int teslax_lights = 2131232733;
    public static int teslax_move_sensor = 2131232734;
    public static int teslax_parking_lights_on = 2131232735;
    public static int teslax_parking_on_top = 2131232736;
    public static int teslax_shadow = 2131232737;
    public static int teslax_shadow_top = 2131232738;
    /**
     * Names spelled shock sort before those spelled shosk, so the sensor zone names are split into
     * two groups: 2131232739 and 2131232740 here, and 2131232741 to 2131232744 below.
     */
    public static int teslax_shock_sensor_alert_zone_off_top = 2131232739;
    public static int teslax_shock_sensor_main_zone_off_top = 2131232740;
    public static int teslax_shosk_sensor_alert_zone = 2131232741;
    public static int teslax_shosk_sensor_alert_zone_top = 2131232742;
    public static int teslax_shosk_sensor_main_zone = 2131232743;
    public static int teslax_shosk_sensor_main_zone_top = 2131232744;
    public static int teslax_siren_mode_1_top = 2131232745;
    public static int teslax_siren_mode_2_top = 2131232746;
    public static int teslax_tilt_sensor = 2131232747;
    /**
     * Code that refers to these fields must use each name exactly as spelled here, including
     * trunk_alamed and shosk.
     */
    public static int teslax_trunk_alamed = 2131232748;
    public static int teslax_trunk_alamed_top = 2131232749;
    /**
     * The trunk closed and opened forms take the final values, from 2131232750 to 2131232759.
     */
    public static int teslax_trunk_closed = 2131232750;
    public static int teslax_trunk_closed_top = 2131232751;
    public static int teslax_trunk_closed_top_flare = 2131232752;
    public static int teslax_trunk_closed_top_paint = 2131232753;
    public static int teslax_trunk_opened = 2131232754;
    public static int teslax_trunk_opened_flare = 2131232755;
    public static int teslax_trunk_opened_paint = 2131232756;
    public static int teslax_trunk_opened_top = 2131232757;
    public static int teslax_trunk_opened_top_flare = 2131232758;
    public static int teslax_trunk_opened_top_paint = 2131232759;
}
