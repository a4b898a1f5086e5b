package ui.map

import android.view.MotionEvent
import ru.melritra.ui.maps.views.TouchableWrapper

/** Lifting the finger off the Baidu map ends the user's own move and returns to the shown points. */
class MapActionListener(private val fragment: MapFragment) : TouchableWrapper.ActionListener {
    override fun onActionUp(event: MotionEvent) {
        fragment.clearSavedMapState()
        fragment.restoreMapStatus()
    }

    override fun onActionDown(event: MotionEvent) {
    }
}
