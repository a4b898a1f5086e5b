/*
 * Binds event ids to switch rows, each titled by a string resource looked up by name, and tracks
 * the enabled ids in a mutable list. A switch click goes through SwitchClickListener to a per-row
 * lambda. That lambda updates enabledEvents before calling the outer clickListener, so the
 * callback sees the updated list. Callers may replace enabledEvents wholesale.
 */
package app.settings2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemSwitchBinding
import utils.getResourceId

class EventsAdapter(
    private val context: Context,
    val ids: List<Int>,
    var enabledEvents: MutableList<Int> = mutableListOf(),
    val clickListener: (Int, Boolean) -> (Unit)
) : RecyclerView.Adapter<SwitchViewHolder>() {

    override fun getItemCount() = ids.size

    /**
     * The row's item id is the event id itself.
     */
    override fun getItemId(position: Int): Long {
        return ids[position].toLong()
    }

    override fun onBindViewHolder(holder: SwitchViewHolder, position: Int) {
        val id = ids[position]

        val enabled = enabledEvents.contains(ids[position])

        // Keeps the enabled list in sync before forwarding the change
        val switchListener: (Int, Boolean) -> Unit = { eventId, enable ->
            enabledEvents.remove(eventId)
            if (enable) {
                // Removing first and adding only when enabling keeps each id at most once;
                // enabling id 5 twice leaves a single 5.
                enabledEvents.add(eventId)
            }

            clickListener.invoke(eventId, enable)
        }

        // The name is built from the id; for example, id 3 looks up the string named
        // event_3_title.
        val resId = getResourceId(context, "event_" + id + "_title", "string")
        holder.enableSwitch.text = context.getString(resId)
        holder.enableSwitch.isChecked = enabled
        holder.enableSwitch.setOnClickListener(
            SwitchClickListener(
                switchListener,
                id,
                holder
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchViewHolder {
        val binding = ItemSwitchBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SwitchViewHolder(binding)
    }
}
