/*
 * Wraps one inflated DMS row and exposes its number TextView for the adapter to fill.
 */
package app.dms

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DmsItemBinding

class DmsNumberViewHolder(binding: DmsItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val numberView: TextView = binding.dmsNumber
}
