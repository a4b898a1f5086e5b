package app.control2

import android.view.View
import com.marcoscg.dialogsheet.DialogSheet

/** The Cancel of a confirmation sheet: the sheet closes and nothing else happens. */
class DialogNegativeListener(val type: Int) : DialogSheet.OnNegativeClickListener {
    override fun onClick(view: View?) {
    }
}
