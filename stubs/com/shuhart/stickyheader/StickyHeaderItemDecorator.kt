// Stand-in for com.shuhart.stickyheader.StickyHeaderItemDecorator (StickyHeader): draws the current section's header over the top of the list.
package com.shuhart.stickyheader

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * On each draw, finds the top item's header, reuses one holder and rebinds it only when that
 * header changes or needs layout, then shifts it up by the next visible header's overlap.
 */
class StickyHeaderItemDecorator<SVH : RecyclerView.ViewHolder>(
    private val adapter: StickyAdapter<SVH, *>
) : RecyclerView.ItemDecoration() {

    private var header: SVH? = null
    private var boundPosition = RecyclerView.NO_POSITION

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(this)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(top)
        if (position == RecyclerView.NO_POSITION) return
        val headerPosition = adapter.getHeaderPositionForItem(position)
        if (headerPosition == RecyclerView.NO_POSITION) return
        val holder = header ?: adapter.onCreateHeaderViewHolder(parent).also { header = it }
        val view = holder.itemView
        if (headerPosition != boundPosition || view.isLayoutRequested) {
            adapter.onBindHeaderViewHolder(holder, headerPosition)
            boundPosition = headerPosition
            view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // The next section's header pushes this one up as it arrives.
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition != RecyclerView.NO_POSITION && adapter.getHeaderPositionForItem(childPosition) == childPosition) {
                if (child.top < view.height) offset = child.top - view.height
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        view.draw(c)
        c.restore()
    }
}
