/*
 * Holds named int values in no set order, and the class cannot be instantiated. The fields are
 * neither final nor constant expressions, so each read gets whatever value is stored at run time.
 */
package app.ids;

public final class ViewIds {
    /**
     * Declaration order does not follow the values: end is 2131296706 while the next field, top,
     * is 2131297391. No value can therefore be derived from a neighbour's value.
     */
    public static int end = 2131296706;
    public static int top = 2131297391;
    public static int right_side = 2131297192;
    public static int line1 = 2131296873;
    public static int icon = 2131296828;
    public static int tag_unhandled_key_listeners = 2131297341;
    public static int tag_transition_group = 2131297339;
    public static int none = 2131297044;
    public static int bottom = 2131296481;
    public static int start = 2131297306;
    public static int notification_background = 2131297048;
    public static int forever = 2131296766;
    public static int tag_unhandled_key_event_manager = 2131297340;
    public static int icon_group = 2131296829;
    public static int blocking = 2131296462;
    public static int italic = 2131296855;
    public static int notification_main_column = 2131297049;
    public static int left = 2131296866;
    public static int text2 = 2131297348;
    public static int chronometer = 2131296554;
    public static int right_icon = 2131297191;
    public static int action_divider = 2131296354;
    public static int line3 = 2131296874;
    public static int action_text = 2131296385;
    public static int time = 2131297369;
    public static int normal = 2131297045;
    public static int right = 2131297186;
    public static int info = 2131296841;
    public static int text = 2131297347;
    public static int action_container = 2131296344;
    public static int actions = 2131296387;
    public static int async = 2131296432;
    public static int title = 2131297373;
    public static int notification_main_column_container = 2131297050;
    public static int dataBinding = 2131296608;
    public static int action_image = 2131296355;

    /**
     * This constructor is placed after the fields and is private, which leaves the static fields
     * as the only way to use the class.
     */
    private ViewIds() {
        // block instantiation
    }
}
