/*
 * Inflates a smaller settings layout with a ScrollView root and exposes one switch, several text
 * views and linear layouts, and the root as final fields. Only inflate creates instances. It looks
 * children up in a fixed order, and a missing one aborts with an exception naming its resource id.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;
import ru.melritra.connect.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class AppMainSettingsBinding {
    /**
     * The only Switch in this layout. The binding never touches its state.
     */
    @NonNull
    public final Switch enablePin;

    @NonNull
    public final AppCompatTextView language;

    @NonNull
    public final LinearLayout languagePanel;

    @NonNull
    public final AppCompatTextView mapType;

    @NonNull
    public final LinearLayout mapTypePanel;

    /**
     * Typed as AppCompatTextView, so callers get text APIs on it. A layout that uses another class
     * for this id fails the cast in inflate.
     */
    @NonNull
    public final AppCompatTextView resetPinCode;

    @NonNull
    public final ScrollView root;

    @NonNull
    public final AppCompatTextView theme;

    @NonNull
    public final LinearLayout themePanel;

    private AppMainSettingsBinding(@NonNull ScrollView rootView, @NonNull Switch enablePin,
                                   @NonNull AppCompatTextView language,
                                   @NonNull LinearLayout languagePanel,
                                   @NonNull AppCompatTextView mapType,
                                   @NonNull LinearLayout mapTypePanel,
                                   @NonNull AppCompatTextView resetPinCode,
                                   @NonNull ScrollView root, @NonNull AppCompatTextView theme,
                                   @NonNull LinearLayout themePanel) {
        this.enablePin = enablePin;
        this.language = language;
        this.languagePanel = languagePanel;
        this.mapType = mapType;
        this.mapTypePanel = mapTypePanel;
        this.resetPinCode = resetPinCode;
        this.root = root;
        this.theme = theme;
        this.themePanel = themePanel;
    }

    @NonNull
    public static AppMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so the caller must attach root before it can be laid out in a
        // window.
        View rootView = inflater.inflate(R.layout.fragment_app_main_settings, null, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing. enablePin is
            // checked first, so a layout missing both enablePin and theme reports enablePin.
            id = R.id.enablePin;
            Switch enablePin = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (enablePin == null) {
                break missingId;
            }

            id = R.id.language;
            AppCompatTextView language = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }

            id = R.id.languagePanel;
            LinearLayout languagePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (languagePanel == null) {
                break missingId;
            }

            id = R.id.mapType;
            AppCompatTextView mapType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mapType == null) {
                break missingId;
            }

            id = R.id.mapTypePanel;
            LinearLayout mapTypePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mapTypePanel == null) {
                break missingId;
            }

            id = R.id.resetPinCode;
            AppCompatTextView resetPinCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (resetPinCode == null) {
                break missingId;
            }

            // This cast comes after the resetPinCode lookup. A missing child among the first six
            // is therefore reported before a wrong root class is noticed.
            ScrollView root = (ScrollView) rootView;

            id = R.id.theme;
            AppCompatTextView theme = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (theme == null) {
                break missingId;
            }

            id = R.id.themePanel;
            LinearLayout themePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (themePanel == null) {
                break missingId;
            }

            // Every local is non-null at this point, so the fields meet their NonNull
            // declarations.
            return new AppMainSettingsBinding(root, enablePin, language,
                    languagePanel, mapType, mapTypePanel, resetPinCode, root, theme, themePanel);
        }
        // If only themePanel is missing, id still holds R.id.themePanel, and the message ends with
        // its name in package:id/themePanel form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
