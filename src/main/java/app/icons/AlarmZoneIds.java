/*
 * Holds static integer identifiers for alarm zone images: doors, trunk, hood, roof, windows, gas,
 * bicycle and several sensor zones. Values run consecutively in field order, one per field. The
 * private constructor blocks instantiation.
 */
package app.icons;

public final class AlarmZoneIds {
  /**
   * The back, front-left, front-right and trunk entries each come as closed, opened and
   * opened-alarm triples. The hood has a plain and an alarm entry, and the roof and windows have
   * opened and opened-alarm pairs.
   */
  public static int camp_back_closed = 2131230954;

  public static int camp_back_opened = 2131230955;

  public static int camp_back_opened_alarm = 2131230956;

  public static int camp_bicycle_zone_alarm = 2131230957;

  public static int camp_body = 2131230958;

  public static int camp_ext_sensor_alert_zone = 2131230959;

  public static int camp_ext_sensor_main_zone = 2131230960;

  public static int camp_front_left_closed = 2131230961;

  public static int camp_front_left_opened = 2131230962;

  public static int camp_front_left_opened_alarm = 2131230963;

  public static int camp_front_right_closed = 2131230964;

  public static int camp_front_right_opened = 2131230965;

  public static int camp_front_right_opened_alarm = 2131230966;

  public static int camp_gas_zone_alarm = 2131230967;

  public static int camp_hood = 2131230968;

  public static int camp_hood_alarm = 2131230969;

  public static int camp_move_sensor = 2131230970;

  public static int camp_roof_opened = 2131230971;

  public static int camp_roof_opened_alarm = 2131230972;

  public static int camp_shosk_sensor_alert_zone = 2131230973;

  public static int camp_shosk_sensor_main_zone = 2131230974;

  public static int camp_tilt_sensor = 2131230975;

  public static int camp_trunk_closed = 2131230976;

  public static int camp_trunk_opened = 2131230977;

  public static int camp_trunk_opened_alarm = 2131230978;

  public static int camp_windows_opened = 2131230979;

  public static int camp_windows_opened_alarm = 2131230980;

  /**
   * No instances are created; every field is read statically.
   */
  private AlarmZoneIds() {
  }
}
