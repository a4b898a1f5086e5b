/*
 * Row holder that keeps the title and subtitle views from the item binding, so the adapter can
 * fill them on each bind without looking them up again.
 */
package app.bluetooth.ui

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.BluetoothDeviceItemBinding

class PeripheralViewHolder(binding: BluetoothDeviceItemBinding) :
    RecyclerView.ViewHolder(binding.rootView){

    val titleView: TextView = binding.title
    val subtitleView: TextView = binding.subTitle

}
