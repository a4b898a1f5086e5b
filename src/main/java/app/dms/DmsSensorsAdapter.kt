/*
 * Turns a list of on/off flags into the 1-based numbers of the slots that are on, and shows each
 * such number as a row. setDmsState or submitTelemetry rebuilds numbers and refreshes the whole
 * list. onCreateViewHolder and onBindViewHolder then read that list by position.
 */
package app.dms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DmsItemBinding

class DmsSensorsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var numbers = arrayListOf<Int>()

    override fun getItemCount(): Int = numbers.size

    fun setDmsState(dmsState: List<Boolean>): Boolean {
        numbers = arrayListOf()
        var anyTurnOnNumbers = false
        // Only the first ten flags are read, so dmsState needs at least ten entries or the
        // indexing throws; any further entries are ignored.
        val countDMS = 10
        for (i in 0 until countDMS) {
            if (dmsState[i]) {
                // Flags are 0-based but the shown numbers are 1-based: flags starting [false,
                // true, true, false] give rows 2 and 3.
                numbers.add(i+1)
                anyTurnOnNumbers = true
            }
        }
        notifyDataSetChanged()
        return anyTurnOnNumbers
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as DmsNumberViewHolder
        val n = numbers[position]
        h.numberView.text = n.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater     = LayoutInflater.from(parent.context)
        val binding      = DmsItemBinding.inflate(inflater, parent)
        val viewHolder   = DmsNumberViewHolder(binding)
        return viewHolder
    }

    /** The shown slot numbers, as the history screen sets them (cleared between events). */
    var items: ArrayList<Int>
        get() = numbers
        set(value) {
            numbers = value
        }

    /** Shows the DMS slots set in an event's telemetry; the same as [setDmsState]. */
    fun submitTelemetry(dmsState: List<Boolean>): Boolean = setDmsState(dmsState)
}
