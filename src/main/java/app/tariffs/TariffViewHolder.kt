/*
 * Holder for a tariff comparison row that caches its title, subtitle, description and check views
 * and reacts to taps. A tap looks up this row's feature title and description in the adapter. When
 * the description is not empty, it shows both in a bottom dialog sheet built on the hosting
 * fragment's activity.
 */
package app.tariffs

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melritra.connect.R.color as ColorIds
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.connect.R.id as IdRes

class TariffViewHolder(
    private val adapter: CompareTariffAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
  val titleView: TextView = itemView.findViewById(IdRes.title)
  val subTitleView: TextView = itemView.findViewById(IdRes.subTitle)
  val subtitleLeftView: TextView = itemView.findViewById(IdRes.subtitleLeft)
  val subtitleRightView: TextView = itemView.findViewById(IdRes.subtitleRight)
  val descriptionLeftView: TextView = itemView.findViewById(IdRes.descriptionLeft)
  val descriptionRightView: TextView = itemView.findViewById(IdRes.descriptionRight)
  val checkedLeftView: ImageView = itemView.findViewById(IdRes.checkedLeft)
  val checkedRightView: ImageView = itemView.findViewById(IdRes.checkedRight)

  init {
    itemView.setOnClickListener(this)
  }

  override fun onClick(view: View) {
    // Feature lists are indexed one below the adapter position, so a tap on row 3 reads entry 2.
    val position = adapterPosition - 1
    if (!TextUtils.isEmpty(adapter.featureDescriptions[position])) {
      val callback = adapter.callback as TariffsCallback
      val title = adapter.featureTitles[position]
      val description = adapter.featureDescriptions[position]
      // The dialog needs the fragment's activity, so the fragment must be attached when the row is
      // tapped.
      DialogSheet(callback.fragment.requireActivity()).setTitle(title)
          .setMessage(description).setColoredNavigationBar(true)
          .setCancelable(false)
          .setPositiveButton(
              android.R.string.ok,
              { }
          )
          .setBackgroundColor(Color.WHITE).setButtonsColorRes(
              ColorIds.main_dark_color
          ).show()
    }
  }
}
