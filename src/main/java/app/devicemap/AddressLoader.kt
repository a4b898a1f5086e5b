/*
 * Fetches a geocoded address for an event's coordinates and writes it into the binding's address
 * view, hiding that view when the lookup fails.
 */
package app.devicemap

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import databinding.HistoryFragmentBinding
import ru.melritra.common.base.Response
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.usecase.geocode.GeocodeRequest
import ru.melritra.common.domain.usecase.geocode.GeocodeResponse

// Resolves the event's coordinates to an address and shows it, or hides the field on failure.
suspend fun CoroutineScope.loadAddress(
    event: BaseEvent,
    fragment: HistoryFragment2,
    binding: HistoryFragmentBinding
) {
    // Throws a NullPointerException when the event has no latitude or no longitude.
    val response = fragment.geoCodeUseCase.execute(
        GeocodeRequest(event.latitude!!, event.longitude!!)
    )

    // A cancelled scope leaves the view as it was.
    if (!isActive) return

    // Nothing happens when the inflated layout has no address view.
    binding.address?.apply {
        if (response is Response.Success) {
            val geocode = response.data as GeocodeResponse
            text = geocode.address
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
