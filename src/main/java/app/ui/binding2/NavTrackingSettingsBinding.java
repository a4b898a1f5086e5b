/*
 * Inflates a settings layout whose root must be a ConstraintLayout. It resolves the layout's
 * cards, switches, text views, a slider view, a progress bar, a loading button and a swipe-refresh
 * container into final public fields. The static inflate method is the only way to get an
 * instance. It inflates the tree unattached and looks each required descendant up in a fixed
 * order. It either returns a fully populated binding or throws with the resource name of the first
 * id it could not find. The root is kept in rootView and is cast only after every child has been
 * found.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;
import ru.melritra.connect.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.card.MaterialCardView;

import ru.melritra.ui.views.settings.SettingsSliderView;

public final class NavTrackingSettingsBinding {
    /**
     * Holds the inflated root itself, set from the same object inflate produced. This is the view
     * a caller attaches to a container.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView accelerometerPanel;

    /**
     * Typed as the app's own SettingsSliderView. Only its class matters here, for the cast in
     * inflate.
     */
    @NonNull
    public final SettingsSliderView accelerometrSensitivity;

    @NonNull
    public final TextView blockingTimeout;

    @NonNull
    public final LinearLayout blockingTimeoutPanel;

    @NonNull
    public final Switch enableAccelerometer;

    @NonNull
    public final Switch enableEngineBLocking;

    @NonNull
    public final Switch enableTrackingMode;

    @NonNull
    public final TextView exitMode;

    @NonNull
    public final LinearLayout exitModePanel;

    @NonNull
    public final TextView heaterType;

    @NonNull
    public final LinearLayout heaterTypePanel;

    @NonNull
    public final Switch linInputBlock;

    /**
     * A ProgressBar held like any other child. The binding never changes its visibility or
     * progress.
     */
    @NonNull
    public final ProgressBar loadingView;

    /**
     * nav11Panel and nav12Panel are separate MaterialCardView lookups with their own ids. The code
     * treats them identically and checks nothing about which one is shown.
     */
    @NonNull
    public final MaterialCardView nav11Panel;

    @NonNull
    public final MaterialCardView nav12Panel;

    @NonNull
    public final Switch rhmBlock;

    /**
     * A class from the dxloadingbutton library. The binding only casts to it, so a layout using a
     * plain Button for this id fails in inflate with ClassCastException.
     */
    @NonNull
    public final LoadingButton saveButton;

    @NonNull
    public final LinearLayout settings;

    /**
     * Found among the root's descendants, so this swipe container sits inside the ConstraintLayout
     * rather than being the root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Switch trackingBlock;

    @NonNull
    public final TextView trackingDuration;

    @NonNull
    public final LinearLayout trackingModeDurationPanel;

    /**
     * Private. inflate is its only caller and passes the cast root first, followed by the children
     * in the order they were looked up.
     */
    private NavTrackingSettingsBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull MaterialCardView accelerometerPanel,
                                       @NonNull SettingsSliderView accelerometrSensitivity,
                                       @NonNull TextView blockingTimeout,
                                       @NonNull LinearLayout blockingTimeoutPanel,
                                       @NonNull Switch enableAccelerometer,
                                       @NonNull Switch enableEngineBLocking,
                                       @NonNull Switch enableTrackingMode,
                                       @NonNull TextView exitMode,
                                       @NonNull LinearLayout exitModePanel,
                                       @NonNull TextView heaterType,
                                       @NonNull LinearLayout heaterTypePanel,
                                       @NonNull Switch linInputBlock,
                                       @NonNull ProgressBar loadingView,
                                       @NonNull MaterialCardView nav11Panel,
                                       @NonNull MaterialCardView nav12Panel,
                                       @NonNull Switch rhmBlock,
                                       @NonNull LoadingButton saveButton,
                                       @NonNull LinearLayout settings,
                                       @NonNull SwipeRefreshLayout swipeRefresh,
                                       @NonNull Switch trackingBlock,
                                       @NonNull TextView trackingDuration,
                                       @NonNull LinearLayout trackingModeDurationPanel) {
        this.rootView = rootView;
        this.accelerometerPanel = accelerometerPanel;
        this.accelerometrSensitivity = accelerometrSensitivity;
        this.blockingTimeout = blockingTimeout;
        this.blockingTimeoutPanel = blockingTimeoutPanel;
        this.enableAccelerometer = enableAccelerometer;
        this.enableEngineBLocking = enableEngineBLocking;
        this.enableTrackingMode = enableTrackingMode;
        this.exitMode = exitMode;
        this.exitModePanel = exitModePanel;
        this.heaterType = heaterType;
        this.heaterTypePanel = heaterTypePanel;
        this.linInputBlock = linInputBlock;
        this.loadingView = loadingView;
        this.nav11Panel = nav11Panel;
        this.nav12Panel = nav12Panel;
        this.rhmBlock = rhmBlock;
        this.saveButton = saveButton;
        this.settings = settings;
        this.swipeRefresh = swipeRefresh;
        this.trackingBlock = trackingBlock;
        this.trackingDuration = trackingDuration;
        this.trackingModeDurationPanel = trackingModeDurationPanel;
    }

    @NonNull
    public static NavTrackingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent view is given, so the tree comes back detached, and its root's layout_
        // attributes are not turned into LayoutParams here.
        View rootView = inflater.inflate(R.layout.fragment_nav_tracking_settings, null, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this block to the throw after it, skipping the return.
        // At that point id names the lookup that failed.
        missingId: {
            id = R.id.accelerometerPanel;
            MaterialCardView accelerometerPanel = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (accelerometerPanel == null) {
                break missingId;
            }

            id = R.id.accelerometrSensitivity;
            // findChildViewById searches only below the root and returns null when this id is
            // absent. A view of another class under the id makes the cast throw ClassCastException
            // before the null check is reached.
            SettingsSliderView accelerometrSensitivity = (SettingsSliderView) ViewBindings.findChildViewById(rootView, id);
            if (accelerometrSensitivity == null) {
                break missingId;
            }

            id = R.id.blockingTimeout;
            TextView blockingTimeout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (blockingTimeout == null) {
                break missingId;
            }

            id = R.id.blockingTimeoutPanel;
            LinearLayout blockingTimeoutPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (blockingTimeoutPanel == null) {
                break missingId;
            }

            id = R.id.enableAccelerometer;
            Switch enableAccelerometer = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (enableAccelerometer == null) {
                break missingId;
            }

            id = R.id.enableEngineBLocking;
            Switch enableEngineBLocking = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (enableEngineBLocking == null) {
                break missingId;
            }

            id = R.id.enableTrackingMode;
            Switch enableTrackingMode = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (enableTrackingMode == null) {
                break missingId;
            }

            id = R.id.exitMode;
            TextView exitMode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exitMode == null) {
                break missingId;
            }

            id = R.id.exitModePanel;
            LinearLayout exitModePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exitModePanel == null) {
                break missingId;
            }

            id = R.id.heaterType;
            TextView heaterType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heaterType == null) {
                break missingId;
            }

            id = R.id.heaterTypePanel;
            LinearLayout heaterTypePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (heaterTypePanel == null) {
                break missingId;
            }

            id = R.id.linInputBlock;
            Switch linInputBlock = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (linInputBlock == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.nav11Panel;
            MaterialCardView nav11Panel = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (nav11Panel == null) {
                break missingId;
            }

            id = R.id.nav12Panel;
            MaterialCardView nav12Panel = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (nav12Panel == null) {
                break missingId;
            }

            id = R.id.rhmBlock;
            Switch rhmBlock = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (rhmBlock == null) {
                break missingId;
            }

            id = R.id.saveButton;
            LoadingButton saveButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.settings;
            LinearLayout settings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            // SwipeRefreshLayout is cast like the other children. Its nesting relative to settings
            // or loadingView is not checked; only its presence somewhere below the root is.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.trackingBlock;
            Switch trackingBlock = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (trackingBlock == null) {
                break missingId;
            }

            id = R.id.trackingDuration;
            TextView trackingDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trackingDuration == null) {
                break missingId;
            }

            id = R.id.trackingModeDurationPanel;
            LinearLayout trackingModeDurationPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (trackingModeDurationPanel == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
            // therefore surfaces as ClassCastException only when every child exists.
            return new NavTrackingSettingsBinding((ConstraintLayout) rootView, accelerometerPanel,
                    accelerometrSensitivity, blockingTimeout, blockingTimeoutPanel, enableAccelerometer,
                    enableEngineBLocking, enableTrackingMode, exitMode, exitModePanel, heaterType,
                    heaterTypePanel, linInputBlock, loadingView, nav11Panel, nav12Panel, rhmBlock,
                    saveButton, settings, swipeRefresh, trackingBlock, trackingDuration,
                    trackingModeDurationPanel);
        }
        // Builds the readable package:id/entry name for the failed id. For example, the message
        // ends in id/trackingModeDurationPanel if only the last lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no instance ever has a null field, which is what the NonNull
        // annotations promise callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
