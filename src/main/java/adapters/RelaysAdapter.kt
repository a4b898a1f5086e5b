package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melritra.connect.R

/** The relays of a history event, one cell each: its number (from 1) and whether it was on. */
class RelaysAdapter(val context: Context) : RecyclerView.Adapter<RelaysAdapter.RelayViewHolder>() {

    /** The relay states as the event body lists them, relay 1 first. */
    var items: ArrayList<Boolean> = ArrayList()

    class RelayViewHolder(val stateView: TextView) : RecyclerView.ViewHolder(stateView)

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelayViewHolder =
        RelayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.history_relay_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: RelayViewHolder, position: Int) {
        val text = if (items[position]) R.string.relay_state_on else R.string.relay_state_off
        holder.stateView.text = context.getString(text, position + 1)
    }
}
