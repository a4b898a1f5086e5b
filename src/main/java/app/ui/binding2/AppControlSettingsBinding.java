/*
 * Inflates one settings layout whose root must be a ScrollView and turns it into an immutable
 * holder of typed references to its descendant switches, text views, linear layouts and cards.
 * Callers can only go through the static inflate method, because the constructor is private. That
 * method inflates the layout unattached and looks each required child up by id in a fixed order.
 * It then either returns a fully populated instance or throws, naming the first id it could not
 * find. After construction the object changes nothing, so each field points at the same view for
 * the life of the tree.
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

import com.google.android.material.card.MaterialCardView;

/**
 * Holding an instance keeps the whole inflated view tree reachable for the garbage collector,
 * since every field is a strong reference into that tree.
 */
public final class AppControlSettingsBinding {
    /**
     * Switch fields such as this one are plain references. The binding never reads or sets their
     * checked state, so listeners and initial values are the caller's job.
     */
    @NonNull
    public final Switch balanceVisible;

    @NonNull
    public final Switch batteryTemp;

    /**
     * Each text view is paired by name with a LinearLayout field, but the two are looked up
     * separately. Nothing here checks that one contains the other.
     */
    @NonNull
    public final AppCompatTextView controlBottomPanelType;

    @NonNull
    public final LinearLayout controlBottomPanelTypePanel;

    /**
     * Typed as MaterialCardView. If the layout gives this id a different widget class, the cast in
     * inflate fails with ClassCastException rather than the missing-view exception.
     */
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

    /**
     * This is the inflated tree's own root, not a lookup result. Callers must attach it
     * themselves, because inflate leaves it without a parent.
     */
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
     * Private, so instances come only from inflate, which guarantees that every argument is a
     * non-null view of the declared type; the body just stores them.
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
     * Works in one pass: inflate, look up, then construct. Any failure throws, so no partially
     * filled binding is ever returned.
     */
    @NonNull
    public static AppControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and false, the tree comes back unattached, and the layout_ attributes on
        // its root get no LayoutParams here. The caller must add root to a container itself.
        View rootView = inflater.inflate(R.layout.fragment_app_control_settings, null, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // This labeled block acts as a forward jump. Any failed lookup breaks out past the return
        // to the throw below, and id still holds the identifier that just failed.
        missingId: {
            // id is reassigned before each lookup, so whichever break fires, the throw reports the
            // id tried last. Example: if balanceVisible is present but batteryTemp is not, id
            // equals R.id.batteryTemp when control leaves the block.
            id = R.id.balanceVisible;
            // findChildViewById searches only the root's descendants, not the root itself. A null
            // result means the id is absent from this layout, and if the id occurs more than once,
            // only one match is bound.
            Switch balanceVisible = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (balanceVisible == null) {
                break missingId;
            }

            id = R.id.batteryTemp;
            Switch batteryTemp = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (batteryTemp == null) {
                break missingId;
            }

            id = R.id.controlBottomPanelType;
            AppCompatTextView controlBottomPanelType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (controlBottomPanelType == null) {
                break missingId;
            }

            id = R.id.controlBottomPanelTypePanel;
            LinearLayout controlBottomPanelTypePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlBottomPanelTypePanel == null) {
                break missingId;
            }

            id = R.id.controlViewPanel;
            MaterialCardView controlViewPanel = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (controlViewPanel == null) {
                break missingId;
            }

            id = R.id.coordinatesType;
            AppCompatTextView coordinatesType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (coordinatesType == null) {
                break missingId;
            }

            id = R.id.coordinatesTypePanel;
            LinearLayout coordinatesTypePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinatesTypePanel == null) {
                break missingId;
            }

            id = R.id.enableRpms;
            Switch enableRpms = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (enableRpms == null) {
                break missingId;
            }

            id = R.id.enableSound;
            Switch enableSound = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (enableSound == null) {
                break missingId;
            }

            id = R.id.enableTmpsSensors;
            Switch enableTmpsSensors = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (enableTmpsSensors == null) {
                break missingId;
            }

            id = R.id.engineTempEnabled;
            Switch engineTempEnabled = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (engineTempEnabled == null) {
                break missingId;
            }

            id = R.id.fuelLevel;
            AppCompatTextView fuelLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fuelLevel == null) {
                break missingId;
            }

            id = R.id.fuelLevelPanel;
            LinearLayout fuelLevelPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fuelLevelPanel == null) {
                break missingId;
            }

            id = R.id.internalTempEnabled;
            Switch internalTempEnabled = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (internalTempEnabled == null) {
                break missingId;
            }

            id = R.id.mileage;
            AppCompatTextView mileage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mileage == null) {
                break missingId;
            }

            id = R.id.mileagePanel;
            LinearLayout mileagePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mileagePanel == null) {
                break missingId;
            }

            id = R.id.outTemp;
            AppCompatTextView outTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (outTemp == null) {
                break missingId;
            }

            id = R.id.outTempPanel;
            LinearLayout outTempPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (outTempPanel == null) {
                break missingId;
            }

            // The root needs no lookup, only this cast. A root that is not a ScrollView raises
            // ClassCastException, but only after every lookup above has succeeded.
            ScrollView root = (ScrollView) rootView;

            id = R.id.sensorsViewPanel;
            MaterialCardView sensorsViewPanel = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (sensorsViewPanel == null) {
                break missingId;
            }

            id = R.id.skinColorPanel;
            LinearLayout skinColorPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (skinColorPanel == null) {
                break missingId;
            }

            id = R.id.skinViewType;
            AppCompatTextView skinViewType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (skinViewType == null) {
                break missingId;
            }

            id = R.id.skinViewTypePanel;
            LinearLayout skinViewTypePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (skinViewTypePanel == null) {
                break missingId;
            }

            id = R.id.tvSkinColor;
            AppCompatTextView tvSkinColor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSkinColor == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, which is what lets every field be
            // declared NonNull.
            return new AppControlSettingsBinding(root, balanceVisible, batteryTemp,
                    controlBottomPanelType, controlBottomPanelTypePanel, controlViewPanel,
                    coordinatesType, coordinatesTypePanel, enableRpms, enableSound, enableTmpsSensors,
                    engineTempEnabled, fuelLevel, fuelLevelPanel, internalTempEnabled, mileage,
                    mileagePanel, outTemp, outTempPanel, root, sensorsViewPanel, skinColorPanel,
                    skinViewType, skinViewTypePanel, tvSkinColor);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // ending in id/batteryTemp for the example above. An id unknown to the resources would
        // make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null makes a layout that lacks a required view fail
        // at inflation time rather than later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
