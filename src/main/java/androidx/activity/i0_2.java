/*
 * Holds two static integer view identifiers; the private constructor blocks instantiation.
 */
package androidx.activity;

public final class i0_2 {
  public static int report_drawn = 2131297180;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131297444;

  private i0_2() {
  }
}
