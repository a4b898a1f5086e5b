/*
 * Binds the server history screen's coordinator layout and its twenty-one children, looked up
 * below the root by the AndroidX ViewBindings helper. inflate walks the ids in field order, from
 * the filter icon through the list, the event sheet and its telemetry texts to the OBD list, and
 * returns a binding only when every lookup is non-null. The first null lookup stops the walk; its
 * id, kept in a local declared outside the labelled block, becomes the resource name carried by
 * the thrown NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import ru.melritra.connect.R;

/** The views of the server history screen: the filter, the day-grouped list, and the event sheet with its map, vehicle picture, telemetry, sensors, relays, OBD codes and address. */
public final class HistoryFragmentBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ImageView filter;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView historyListView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final LinearLayout eventDetail;

    @NonNull
    public final LinearLayout eventTopPanel;

    @NonNull
    public final TextView eventName;

    @NonNull
    public final TextView address;

    @NonNull
    public final ProgressBar trackLoadingView;

    @NonNull
    public final FrameLayout historySkin;

    @NonNull
    public final ImageView body;

    @NonNull
    public final ImageView eventHolder;

    @NonNull
    public final LinearLayout telemetryPanelInfo;

    @NonNull
    public final ImageView historyAlarmMode;

    @NonNull
    public final ImageView historyEngineMode;

    @NonNull
    public final TextView accum;

    @NonNull
    public final TextView engineTemp;

    @NonNull
    public final TextView fuelLevel;

    @NonNull
    public final RecyclerView dmsSensorsRecyclerView;

    @NonNull
    public final RecyclerView relaysRecyclerView;

    @NonNull
    public final ListView obdListView;

    private HistoryFragmentBinding(@NonNull CoordinatorLayout root, @NonNull ImageView filter, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView historyListView, @NonNull ProgressBar loadingView, @NonNull LinearLayout eventDetail, @NonNull LinearLayout eventTopPanel, @NonNull TextView eventName, @NonNull TextView address, @NonNull ProgressBar trackLoadingView, @NonNull FrameLayout historySkin, @NonNull ImageView body, @NonNull ImageView eventHolder, @NonNull LinearLayout telemetryPanelInfo, @NonNull ImageView historyAlarmMode, @NonNull ImageView historyEngineMode, @NonNull TextView accum, @NonNull TextView engineTemp, @NonNull TextView fuelLevel, @NonNull RecyclerView dmsSensorsRecyclerView, @NonNull RecyclerView relaysRecyclerView, @NonNull ListView obdListView) {
        this.root = root;
        this.filter = filter;
        this.swipeRefresh = swipeRefresh;
        this.historyListView = historyListView;
        this.loadingView = loadingView;
        this.eventDetail = eventDetail;
        this.eventTopPanel = eventTopPanel;
        this.eventName = eventName;
        this.address = address;
        this.trackLoadingView = trackLoadingView;
        this.historySkin = historySkin;
        this.body = body;
        this.eventHolder = eventHolder;
        this.telemetryPanelInfo = telemetryPanelInfo;
        this.historyAlarmMode = historyAlarmMode;
        this.historyEngineMode = historyEngineMode;
        this.accum = accum;
        this.engineTemp = engineTemp;
        this.fuelLevel = fuelLevel;
        this.dmsSensorsRecyclerView = dmsSensorsRecyclerView;
        this.relaysRecyclerView = relaysRecyclerView;
        this.obdListView = obdListView;
    }

    /** Inflates without a parent; a missing view throws naming it. */
    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is given, the inflater builds no layout params from the root's own
        // layout attributes.
        View rootView = inflater.inflate(R.layout.fragment_device_history, null, false);
        int id;
        // Each lookup sets id before searching, so on a break id holds exactly the id that was not
        // found.
        missingId: {
            // The generic helper takes its type from the local variable; the cast at the
            // assignment throws ClassCastException if a view of another type carries this id.
            id = R.id.filter;
            ImageView filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) break missingId;
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break missingId;
            // Each lookup starts from the root, not from a view found earlier, so finding a view
            // does not depend on its nesting inside swipeRefresh or eventDetail.
            id = R.id.historyListView;
            RecyclerView historyListView = ViewBindings.findChildViewById(rootView, id);
            if (historyListView == null) break missingId;
            // loadingView is checked after the list, so with both the list and the loading view
            // missing, the message names historyListView.
            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            // If eventDetail and every later view are absent, the walk breaks here and only
            // eventDetail is named; the other missing ids are not reported.
            id = R.id.eventDetail;
            LinearLayout eventDetail = ViewBindings.findChildViewById(rootView, id);
            if (eventDetail == null) break missingId;
            id = R.id.eventTopPanel;
            LinearLayout eventTopPanel = ViewBindings.findChildViewById(rootView, id);
            if (eventTopPanel == null) break missingId;
            id = R.id.eventName;
            TextView eventName = ViewBindings.findChildViewById(rootView, id);
            if (eventName == null) break missingId;
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) break missingId;
            id = R.id.trackLoadingView;
            ProgressBar trackLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (trackLoadingView == null) break missingId;
            id = R.id.historySkin;
            FrameLayout historySkin = ViewBindings.findChildViewById(rootView, id);
            if (historySkin == null) break missingId;
            // body and eventHolder are both ImageViews with distinct ids; their order here only
            // decides which one is named when both are missing.
            id = R.id.body;
            ImageView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) break missingId;
            id = R.id.eventHolder;
            ImageView eventHolder = ViewBindings.findChildViewById(rootView, id);
            if (eventHolder == null) break missingId;
            // Each view after telemetryPanelInfo is still looked up from the root, not from inside
            // this panel.
            id = R.id.telemetryPanelInfo;
            LinearLayout telemetryPanelInfo = ViewBindings.findChildViewById(rootView, id);
            if (telemetryPanelInfo == null) break missingId;
            id = R.id.historyAlarmMode;
            ImageView historyAlarmMode = ViewBindings.findChildViewById(rootView, id);
            if (historyAlarmMode == null) break missingId;
            id = R.id.historyEngineMode;
            ImageView historyEngineMode = ViewBindings.findChildViewById(rootView, id);
            if (historyEngineMode == null) break missingId;
            // accum, engineTemp and fuelLevel are plain TextViews; the binding only holds them,
            // and none of their contents is set here.
            id = R.id.accum;
            TextView accum = ViewBindings.findChildViewById(rootView, id);
            if (accum == null) break missingId;
            id = R.id.engineTemp;
            TextView engineTemp = ViewBindings.findChildViewById(rootView, id);
            if (engineTemp == null) break missingId;
            id = R.id.fuelLevel;
            TextView fuelLevel = ViewBindings.findChildViewById(rootView, id);
            if (fuelLevel == null) break missingId;
            // The binding sets neither adapters nor layout managers on the two RecyclerViews it
            // holds.
            id = R.id.dmsSensorsRecyclerView;
            RecyclerView dmsSensorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dmsSensorsRecyclerView == null) break missingId;
            id = R.id.relaysRecyclerView;
            RecyclerView relaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (relaysRecyclerView == null) break missingId;
            // obdListView is the last lookup, so a layout lacking only it fails after twenty
            // successful searches.
            id = R.id.obdListView;
            ListView obdListView = ViewBindings.findChildViewById(rootView, id);
            if (obdListView == null) break missingId;
            // All twenty-one children are non-null here; the root is then cast to
            // CoordinatorLayout, which throws ClassCastException for another root type.
            return new HistoryFragmentBinding((CoordinatorLayout) rootView, filter, swipeRefresh, historyListView, loadingView, eventDetail, eventTopPanel, eventName, address, trackLoadingView, historySkin, body, eventHolder, telemetryPanelInfo, historyAlarmMode, historyEngineMode, accum, engineTemp, fuelLevel, dmsSensorsRecyclerView, relaysRecyclerView, obdListView);
        }
        // getResourceName gives the package:type/name form, so a layout lacking only accum yields
        // a message ending in id/accum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
