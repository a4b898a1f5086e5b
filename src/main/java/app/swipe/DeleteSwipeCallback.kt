/*
 * Base class for swipe-to-delete lists. It allows left swipes only and no dragging, and it paints
 * a dark background with a delete icon in the strip the swiped item uncovers. Subclasses supply
 * onSwiped, while drawing and move handling are final here. When a swipe settles back at rest,
 * that strip is cleared instead of painted.
 */
package app.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.drawable as IconRes

abstract class DeleteSwipeCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Loaded once per instance; the !! throws during construction if the drawable cannot be
     * resolved.
     */
    private val deleteIcon = ContextCompat.getDrawable(context, IconRes.ic_delete_white)!!
    private val deleteIconWidth = deleteIcon.intrinsicWidth
    private val deleteIconHeight = deleteIcon.intrinsicHeight
    private val background = ColorDrawable()
    private val backgroundColor = ContextCompat.getColor(context, ColorIds.main_dark_color)
    /**
     * CLEAR mode makes the drawn rectangle erase pixels to transparent.
     */
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    final override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        // Zero dX with no touch in progress means the item is back in place.
        val isCanceled = dX == 0f && !isCurrentlyActive

        if (isCanceled) {
            // Clear whatever was drawn behind the item while it was being swiped
            c.drawRect(
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(), itemView.bottom.toFloat(), clearPaint
            )

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        } else {
            background.color = backgroundColor
            // A left swipe gives a negative dX, so the strip runs from right + dX to right. For
            // example, right 1080 and dX -120.7 give a left edge of 960.
            background.setBounds(
                itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom
            )
            background.draw(c)

            val deleteIconTop = itemView.top + (itemHeight - deleteIconHeight) / 2

            // The right margin equals the vertical gap. For example, height 100 and an icon of 24
            // give a margin of 38, so the icon spans 1018 to 1042 when right is 1080. Integer
            // division drops the half pixel when the gap is odd.
            val deleteIconMargin = (itemHeight - deleteIconHeight) / 2
            val deleteIconLeft = itemView.right - deleteIconMargin - deleteIconWidth
            val deleteIconRight = itemView.right - deleteIconMargin
            val deleteIconBottom = deleteIconTop + deleteIconHeight

            deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom)
            deleteIcon.draw(c)

            // super applies the dX translation to the item view after the background and icon are
            // painted.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * Returning false means no move is ever accepted.
     */
    final override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false
}
