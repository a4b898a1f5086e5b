/*
 * Shows a list of command values as rows. Each row's title and icon come from resource names built
 * from its value, and tapping a row passes its command to clickListener. Every holder is a
 * CommandViewHolder, so onBindViewHolder casts to it.
 */
package app.controlbuttons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions.getResourceId
import app.ui.binding2.CommandItemBinding

class CommandsAdapter(
    val commands: List<Int>,
    val context: Context,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommandItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent)

        val viewHolder = CommandViewHolder(binding)
        // The listener is set once per holder and reads adapterPosition at click time, so a
        // recycled holder reports the command it currently shows.
        binding.root.setOnClickListener { v: View? ->
            clickListener(commands[viewHolder.adapterPosition])
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CommandViewHolder
        val cmd = commands[position]
        val context = context
        // For command 5 this looks up the string command_5_button_title and the drawable
        // btn_option_cmd_5 through getResourceId.
        val commandTitleStringResName = "command_" + cmd + "_button_title"
        val commandTitle = context.getString(context.getResourceId(commandTitleStringResName, "string"))
        viewHolder.title.text = commandTitle
        val commandIconDrawbleResName = "btn_option_cmd_" + cmd
        viewHolder.icon.setImageResource(
            context.getResourceId(commandIconDrawbleResName, "drawable")
        )
    }

    override fun getItemCount(): Int {
        return commands.size
    }

    /**
     * The item id is the command value itself.
     */
    override fun getItemId(position: Int): Long {
        return commands[position].toLong()
    }
}
