/*
 * Exposes a row's switch from its binding so the adapter can set its text, checked state and
 * listener.
 */
package app.settings2

import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemSwitchBinding

class SwitchViewHolder(binding: ItemSwitchBinding) : RecyclerView.ViewHolder(binding.root) {
    val enableSwitch: Switch = binding.enable
}
