/*
 * Builds a feature row and, when it is tapped, shows that feature's title and description in a
 * bottom dialog sheet. The constructor looks up the row's views and registers the holder as the
 * row's click listener. The adapter fills those views through title, subTitle, description and
 * checkIcon. onClick reads featureTitles and featureDescriptions from the owning adapter by row
 * index.
 */
package app.valtaza

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melritra.connect.R.color as ColorIds
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.connect.R.id as IdRes

class ItemViewHolder(val owner: ValtaZaAdapter, itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val titleView       : TextView
    val subtitleView    : TextView
    val descriptionView : TextView
    val checkedIcon     : ImageView

    init {
        titleView       = itemView.findViewById(IdRes.title)
        val leftSubtitleView: TextView = itemView.findViewById(IdRes.subTitle)
        subtitleView    = itemView.findViewById(IdRes.subtitleRight)
        descriptionView = itemView.findViewById(IdRes.descriptionRight)
        checkedIcon     = itemView.findViewById(IdRes.checkedRight)
        itemView.setOnClickListener(this)
    }

    // The names the adapter binds the row's views under.
    val title: TextView get() = titleView
    val subTitle: TextView get() = subtitleView
    val description: TextView get() = descriptionView
    val checkIcon: ImageView get() = checkedIcon

    override fun onClick(view: View) {
        // A holder with no current adapter position, such as one being removed, ignores the tap.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        // the first adapter position is taken by the header
        val position = adapterPosition - 1
        val adapter = owner
        // A feature with an empty or null description opens no dialog.
        if ( ! TextUtils.isEmpty(adapter.featureDescriptions[position])) {
            val callback = adapter.callback
            val title = adapter.featureTitles[position]
            val description = adapter.featureDescriptions[position]
            // The adapter's callback must be a FeatureInfoCallback whose fragment is attached to
            // an activity, or the cast or requireActivity throws.
            DialogSheet((callback as FeatureInfoCallback).fragment.requireActivity())
                .setTitle(title)
                .setMessage(description)
                .setColoredNavigationBar(true)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, DialogSheet.OnPositiveClickListener { })
                .setBackgroundColor(-1)
                .setButtonsColorRes(ColorIds.main_dark_color)
                .show()
        }
    }
}
