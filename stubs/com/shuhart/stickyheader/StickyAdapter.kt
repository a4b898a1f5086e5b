// Stand-in for com.shuhart.stickyheader.StickyAdapter (StickyHeader): what an adapter gives StickyHeaderItemDecorator.
package com.shuhart.stickyheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class StickyAdapter<SVH : RecyclerView.ViewHolder, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /** The adapter position of the header that [itemPosition] falls under, or RecyclerView.NO_POSITION. */
    abstract fun getHeaderPositionForItem(itemPosition: Int): Int

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup): SVH

    abstract fun onBindHeaderViewHolder(holder: SVH, headerPosition: Int)
}
