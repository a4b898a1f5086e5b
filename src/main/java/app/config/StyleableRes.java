/*
 * Pairs the AutostartScheduleView attribute array with the index of its title entry.
 */
package app.config;

public final class StyleableRes {
   public static int[] AutostartScheduleView = new int[]{2130969984};
   public static int AutostartScheduleView_title = 0;

   private StyleableRes() {
   }
}
