package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds direct references to the views of the app control settings layout; its ScrollView root is
 * kept as root. The fields are final and non-null because the private constructor is called only
 * from inflate, after every lookup succeeded.
 */
public final class AppControlSettingsBinding {
    @NonNull
    public final Switch balanceVisible;

    @NonNull
    public final Switch batteryTemp;

    @NonNull
    public final AppCompatTextView controlBottomPanelType;

    @NonNull
    public final LinearLayout controlBottomPanelTypePanel;

    @NonNull
    public final MaterialCardView controlViewPanel;

    @NonNull
    public final AppCompatTextView coordinatesType;

    @NonNull
    public final LinearLayout coordinatesTypePanel;

    @NonNull
    public final Switch enableRpms;

    @NonNull
    public final Switch enableSound;

    @NonNull
    public final Switch enableTmpsSensors;

    @NonNull
    public final Switch engineTempEnabled;

    @NonNull
    public final AppCompatTextView fuelLevel;

    @NonNull
    public final LinearLayout fuelLevelPanel;

    @NonNull
    public final Switch internalTempEnabled;

    @NonNull
    public final AppCompatTextView mileage;

    @NonNull
    public final LinearLayout mileagePanel;

    @NonNull
    public final AppCompatTextView outTemp;

    @NonNull
    public final LinearLayout outTempPanel;

    @NonNull
    public final ScrollView root;

    @NonNull
    public final MaterialCardView sensorsViewPanel;

    @NonNull
    public final LinearLayout skinColorPanel;

    @NonNull
    public final AppCompatTextView skinViewType;

    @NonNull
    public final LinearLayout skinViewTypePanel;

    @NonNull
    public final AppCompatTextView tvSkinColor;

    /**
     * Arguments must follow the field order exactly. Many neighbours share a type (Switch,
     * AppCompatTextView, LinearLayout), so a swap would still compile but bind the wrong views.
     */
    private AppControlSettingsBinding(@NonNull ScrollView rootView, @NonNull Switch balanceVisible,
                                      @NonNull Switch batteryTemp,
                                      @NonNull AppCompatTextView controlBottomPanelType,
                                      @NonNull LinearLayout controlBottomPanelTypePanel,
                                      @NonNull MaterialCardView controlViewPanel,
                                      @NonNull AppCompatTextView coordinatesType,
                                      @NonNull LinearLayout coordinatesTypePanel,
                                      @NonNull Switch enableRpms, @NonNull Switch enableSound,
                                      @NonNull Switch enableTmpsSensors,
                                      @NonNull Switch engineTempEnabled,
                                      @NonNull AppCompatTextView fuelLevel,
                                      @NonNull LinearLayout fuelLevelPanel,
                                      @NonNull Switch internalTempEnabled,
                                      @NonNull AppCompatTextView mileage,
                                      @NonNull LinearLayout mileagePanel,
                                      @NonNull AppCompatTextView outTemp,
                                      @NonNull LinearLayout outTempPanel, @NonNull ScrollView root,
                                      @NonNull MaterialCardView sensorsViewPanel,
                                      @NonNull LinearLayout skinColorPanel,
                                      @NonNull AppCompatTextView skinViewType,
                                      @NonNull LinearLayout skinViewTypePanel,
                                      @NonNull AppCompatTextView tvSkinColor) {
        this.balanceVisible = balanceVisible;
        this.batteryTemp = batteryTemp;
        this.controlBottomPanelType = controlBottomPanelType;
        this.controlBottomPanelTypePanel = controlBottomPanelTypePanel;
        this.controlViewPanel = controlViewPanel;
        this.coordinatesType = coordinatesType;
        this.coordinatesTypePanel = coordinatesTypePanel;
        this.enableRpms = enableRpms;
        this.enableSound = enableSound;
        this.enableTmpsSensors = enableTmpsSensors;
        this.engineTempEnabled = engineTempEnabled;
        this.fuelLevel = fuelLevel;
        this.fuelLevelPanel = fuelLevelPanel;
        this.internalTempEnabled = internalTempEnabled;
        this.mileage = mileage;
        this.mileagePanel = mileagePanel;
        this.outTemp = outTemp;
        this.outTempPanel = outTempPanel;
        this.root = root;
        this.sensorsViewPanel = sensorsViewPanel;
        this.skinColorPanel = skinColorPanel;
        this.skinViewType = skinViewType;
        this.skinViewTypePanel = skinViewTypePanel;
        this.tvSkinColor = tvSkinColor;
    }

    /**
     * Inflates the layout without a parent and resolves 23 required children in a fixed order. If
     * a child comes back null, this throws a NullPointerException naming the first such child. A
     * view of the wrong type throws ClassCastException at its cast instead.
     */
    @NonNull
    public static AppControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached and its own
        // layout_* attributes produce no layout params.
        View rootView = inflater.inflate(app.config.LayoutIds.fragment_app_control_settings, null, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Rule for every step below: id is set before its lookup, so at a break it holds the ID
        // that came back null. A step that skips setting id would report the previous view's name.
        missingId: {
            id = app.config.NavIds.balanceVisible;
            Switch balanceVisible = (Switch) a5.a_2.a(id, rootView);
            if (balanceVisible == null) {
                break missingId;
            }

            id = app.config.NavIds.batteryTemp;
            Switch batteryTemp = (Switch) a5.a_2.a(id, rootView);
            if (batteryTemp == null) {
                break missingId;
            }

            id = app.config.NavIds.controlBottomPanelType;
            AppCompatTextView controlBottomPanelType = (AppCompatTextView) a5.a_2.a(id, rootView);
            if (controlBottomPanelType == null) {
                break missingId;
            }

            id = app.config.NavIds.controlBottomPanelTypePanel;
            LinearLayout controlBottomPanelTypePanel = (LinearLayout) a5.a_2.a(id, rootView);
            if (controlBottomPanelTypePanel == null) {
                break missingId;
            }

            id = app.config.NavIds.controlViewPanel;
            MaterialCardView controlViewPanel = (MaterialCardView) a5.a_2.a(id, rootView);
            if (controlViewPanel == null) {
                break missingId;
            }

            id = app.config.NavIds.coordinatesType;
            AppCompatTextView coordinatesType = (AppCompatTextView) a5.a_2.a(id, rootView);
            if (coordinatesType == null) {
                break missingId;
            }

            id = app.config.NavIds.coordinatesTypePanel;
            LinearLayout coordinatesTypePanel = (LinearLayout) a5.a_2.a(id, rootView);
            if (coordinatesTypePanel == null) {
                break missingId;
            }

            id = app.config.NavIds.enableRpms;
            Switch enableRpms = (Switch) a5.a_2.a(id, rootView);
            if (enableRpms == null) {
                break missingId;
            }

            id = app.config.NavIds.enableSound;
            Switch enableSound = (Switch) a5.a_2.a(id, rootView);
            if (enableSound == null) {
                break missingId;
            }

            id = app.config.NavIds.enableTmpsSensors;
            Switch enableTmpsSensors = (Switch) a5.a_2.a(id, rootView);
            if (enableTmpsSensors == null) {
                break missingId;
            }

            id = app.config.NavIds.engineTempEnabled;
            Switch engineTempEnabled = (Switch) a5.a_2.a(id, rootView);
            if (engineTempEnabled == null) {
                break missingId;
            }

            id = app.config.NavIds.fuelLevel;
            AppCompatTextView fuelLevel = (AppCompatTextView) a5.a_2.a(id, rootView);
            if (fuelLevel == null) {
                break missingId;
            }

            id = app.config.NavIds.fuelLevelPanel;
            LinearLayout fuelLevelPanel = (LinearLayout) a5.a_2.a(id, rootView);
            if (fuelLevelPanel == null) {
                break missingId;
            }

            id = app.config.NavIds.internalTempEnabled;
            Switch internalTempEnabled = (Switch) a5.a_2.a(id, rootView);
            if (internalTempEnabled == null) {
                break missingId;
            }

            id = app.config.NavIds.mileage;
            AppCompatTextView mileage = (AppCompatTextView) a5.a_2.a(id, rootView);
            if (mileage == null) {
                break missingId;
            }

            id = app.config.NavIds.mileagePanel;
            LinearLayout mileagePanel = (LinearLayout) a5.a_2.a(id, rootView);
            if (mileagePanel == null) {
                break missingId;
            }

            id = app.config.NavIds.outTemp;
            AppCompatTextView outTemp = (AppCompatTextView) a5.a_2.a(id, rootView);
            if (outTemp == null) {
                break missingId;
            }

            id = app.config.NavIds.outTempPanel;
            LinearLayout outTempPanel = (LinearLayout) a5.a_2.a(id, rootView);
            if (outTempPanel == null) {
                break missingId;
            }

            // The root is the inflated view itself, so it is cast rather than looked up and can
            // never be reported missing. The cast sits after the first 18 children, so a root that
            // is not a ScrollView surfaces only once those exist. id is left unchanged here, which
            // is harmless since no break follows before it is set again.
            ScrollView root = (ScrollView) rootView;

            id = app.config.NavIds.sensorsViewPanel;
            MaterialCardView sensorsViewPanel = (MaterialCardView) a5.a_2.a(id, rootView);
            if (sensorsViewPanel == null) {
                break missingId;
            }

            id = app.config.NavIds.skinColorPanel;
            LinearLayout skinColorPanel = (LinearLayout) a5.a_2.a(id, rootView);
            if (skinColorPanel == null) {
                break missingId;
            }

            id = app.config.NavIds.skinViewType;
            AppCompatTextView skinViewType = (AppCompatTextView) a5.a_2.a(id, rootView);
            if (skinViewType == null) {
                break missingId;
            }

            id = app.config.NavIds.skinViewTypePanel;
            LinearLayout skinViewTypePanel = (LinearLayout) a5.a_2.a(id, rootView);
            if (skinViewTypePanel == null) {
                break missingId;
            }

            id = app.config.NavIds.tvSkinColor;
            AppCompatTextView tvSkinColor = (AppCompatTextView) a5.a_2.a(id, rootView);
            if (tvSkinColor == null) {
                break missingId;
            }

            // Reached only when all 23 children were found. root fills both the first argument and
            // the root argument, so both slots receive the same ScrollView.
            return new AppControlSettingsBinding(root, balanceVisible, batteryTemp,
                    controlBottomPanelType, controlBottomPanelTypePanel, controlViewPanel,
                    coordinatesType, coordinatesTypePanel, enableRpms, enableSound, enableTmpsSensors,
                    engineTempEnabled, fuelLevel, fuelLevelPanel, internalTempEnabled, mileage,
                    mileagePanel, outTemp, outTempPanel, root, sensorsViewPanel, skinColorPanel,
                    skinViewType, skinViewTypePanel, tvSkinColor);
        }
        // Reached only through a break. getResourceName gives the package:id/entryName form and
        // throws Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
