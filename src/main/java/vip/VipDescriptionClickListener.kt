/*
 * Shows a titled description dialog for one item of the VIP description screen. The position fixed
 * at construction picks both a hard-coded title and the matching entry of the fragment's
 * itemDescriptions.
 */
package vip

import android.view.View
import ru.melritra.feature.profile.ui.services.vip.VipDescriptionFragment

class VipDescriptionClickListener(private val fragment: VipDescriptionFragment, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        // The helper takes the message first, but showDialog receives the title first.
        fun showDescriptionDialog(message: String, title: String) =
                fragment.showDialog(title, message)

        // Positions 0 to 5 read indexes 0 to 5. Any other position, including a negative one,
        // reads index 6, so itemDescriptions must hold at least seven entries.
        when (position) {

            0 -> showDescriptionDialog(fragment.itemDescriptions[0], "ОПЛАТА УСЛУГ СВЯЗИ")

            1 -> showDescriptionDialog(fragment.itemDescriptions[1], "ПОМОЩЬ НА ДОРОГЕ")

            2 -> showDescriptionDialog(fragment.itemDescriptions[2], "ОНЛАЙН-ЗАКАЗ ЗВОНКА ")

            3 -> showDescriptionDialog(fragment.itemDescriptions[3], "ИСТОРИЯ СОБЫТИЙ ")

            4 -> showDescriptionDialog(fragment.itemDescriptions[4], "РАСШИРЕННЫЙ ДОСТУП")

            5 -> showDescriptionDialog(fragment.itemDescriptions[5], "ПРИОРИТЕТ ОБСЛУЖИВАНИЯ")

            else -> showDescriptionDialog(fragment.itemDescriptions[6], title = "КРУГЛОСУТОЧНО 7 ДНЕЙ В НЕДЕЛЮ")

        }
    }

}
