/*
 * Fills the living-module voltage row of a view from alarm status telemetry. It shows the row and
 * writes the reading only when camper telemetry reports a positive living-room voltage.
 */
package app.telemetry

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.melritra.connect.R.id as IdResources
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry
import ru.melritra.common.viewModel.common.ApplicationViewModel

class VoltagePanel(
    @JvmField val view: View,
    appViewModel: ApplicationViewModel
) {
    fun showLivingVoltage(status: AlarmStatus, context: Context) {
        status.additionalTelemetry?.let{
            if(it is CamperAdditionalTelemetry) {
                it.livingRoomVoltage?.let { livingRoomVoltage ->
                    if (livingRoomVoltage > 0.0f) {
                        // runCatching drops any failure, such as a missing view, without logging
                        // it.
                        kotlin.runCatching {
                            view.findViewById<LinearLayout>(IdResources.voltageLivingModulePanel).visibility =
                                View.VISIBLE
                            // Formats to one decimal place in the default locale, so 12.46f
                            // becomes 12.5V.
                            view.findViewById<TextView>(IdResources.voltageLivingModule).text =
                                String.format("%.1fV", it.livingRoomVoltage)
                        }
                    }
                }
            }
        }
    }
}
