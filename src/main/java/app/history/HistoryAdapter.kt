package app.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ServiceEventBinding
import app.binding.TrackEndBinding
import app.binding.TrackStartBinding
import app.events.EventHolder
import app.history.ui.EventViewHolder
import app.history.ui.ServiceEventViewHolder
import app.history.ui.TrackEndViewHolder
import app.history.ui.TrackStartViewHolder
import com.shuhart.stickyheader.StickyAdapter
import databinding.HistoryEventItemBinding
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.ServiceEvent
import ru.melritra.common.domain.entity.events.TrackEndEvent
import ru.melritra.common.domain.entity.events.TrackStartEvent
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.connect.R

/**
 * The history list: day headers ([DateHeaderItem]) and event rows ([EventItem]) in one list, the
 * current day's header kept on top by StickyHeaderItemDecorator. Each event kind has its row (track
 * start and end, device event, server event); a tap on a row hands its event to [renderer]. Track
 * rows look their address up with [geoCodeUseCase] when there is one.
 */
class HistoryAdapter(
    val context: Context,
    private val geoCodeUseCase: GeocodeUseCase?,
    private val appViewModel: ApplicationViewModel,
    private val renderer: (BaseEvent) -> Unit
) : StickyAdapter<HistoryAdapter.HeaderViewHolder, RecyclerView.ViewHolder>() {

    /** [DateHeaderItem]s and [EventItem]s, in list order. */
    var items: ArrayList<Any> = ArrayList()

    /** The event filters in force (the idents the filter screen checks). */
    val filterEvents: List<String>
        get() = appViewModel.eventFilters.orEmpty()

    val hasFilterEvents: Boolean
        get() = filterEvents.isNotEmpty()

    class HeaderViewHolder(val dateView: TextView) : RecyclerView.ViewHolder(dateView)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is EventItem -> when (item.event) {
            is TrackEndEvent -> TrackEndViewHolder.index
            is TrackStartEvent -> TrackStartViewHolder.index
            is ServiceEvent -> ServiceEventViewHolder.index
            else -> EventViewHolder.index
        }
        else -> HEADER
    }

    /** Headers by their date, events by kind and id, so a row keeps its id across pages. */
    override fun getItemId(position: Int): Long = when (val item = items[position]) {
        is EventItem -> item.event.id * 64 + getItemViewType(position)
        is DateHeaderItem -> item.date.hashCode().toLong() * 64 + HEADER
        else -> RecyclerView.NO_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TrackEndViewHolder.index -> TrackEndViewHolder(TrackEndBinding.inflate(inflater, parent), geoCodeUseCase)
            TrackStartViewHolder.index -> TrackStartViewHolder(TrackStartBinding.inflate(inflater, parent), geoCodeUseCase)
            ServiceEventViewHolder.index -> ServiceEventViewHolder(ServiceEventBinding.inflate(inflater, parent), appViewModel)
            EventViewHolder.index -> EventViewHolder(HistoryEventItemBinding.inflate(inflater, parent), appViewModel)
            else -> onCreateHeaderViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is EventItem -> {
                (holder as EventHolder).bind(item.event, context)
                holder.itemView.setOnClickListener { renderer(item.event) }
            }
            is DateHeaderItem -> onBindHeaderViewHolder(holder as HeaderViewHolder, position)
        }
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int = when (val item = items.getOrNull(itemPosition)) {
        is EventItem -> item.headerPosition
        is DateHeaderItem -> item.headerPosition
        else -> RecyclerView.NO_POSITION
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder =
        HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.history_date_header, parent, false) as TextView
        )

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, headerPosition: Int) {
        holder.dateView.text = (items.getOrNull(headerPosition) as? DateHeaderItem)?.date ?: ""
    }

    private companion object {
        const val HEADER = 0
    }
}
