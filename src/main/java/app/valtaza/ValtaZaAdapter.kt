package app.valtaza

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tariffs.TariffItem
import feature.profile.LayoutRes
import ru.melritra.common.domain.entity.bundles.PaidBundlePeriod

private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_ITEM = 1
private const val VIEW_TYPE_FOOTER = 2

/**
 * One row per featureTitles entry, with a header row before them and a footer row after them. With
 * the 13 entries below, that is 15 rows: header at 0, features at 1 to 13, footer at 14.
 */
class ValtaZaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sets the order and the count of feature rows. The trailing null still gets its own row,
     * which shows no title.
     */
    private val featureTitles = listOf<String?>(
        "Оплата услуг связи",
        "Приоритетная круглосуточная техническая поддержка 24ч.",
        "Защищенный канал связи",
        "Безлимитное хранение истории событий",
        "Онлайн заказ звонка технической поддержки,\r\nчерез мобильное приложение",
        "Центр реагирования по заявке владельца",
        "Поиск объекта силовыми структурами (МВД)",
        "Скидка на КАСКО (по риску угон)",
        "Veltra-Assistance",
        "Удаленная диагностика устройства",
        "Организация приоритетного обслуживания в сервистных центрах,\r\nпо всей территории России",
        "Абонентская плата за год",
        null
    )
    private val featureDescriptions = listOf<String?>(
        "Вам не нужно контролировать и беспокоиться о статусе и балансе SIM-карты, мы это сделаем за Вас. " +
                "Sim-карта, установленная в вашей системе Veltra будет оплачиваться нашей компанией",
        "В любое время дня и ночи, " +
                "Вы всегда сможете обратиться в службу технической поддержки, где наши высококвалифицированные специалисты " +
                "Вам оперативно помогут.",
        "Используется закрытый, зашифрованный протокол передачи данных на серверную архитектуру Veltra через защищенный GSM канал",
        "История событий за все время эксплуатации системы Veltra будет доступна Вам в личном кабинете, с неограниченным сроком хранения.",
        "В любое время дня и ночи Вы сможете заказать обратный звонок нашего специалиста, " +
                "просто нажав на кнопку в мобильном приложении.",
        "К Вашим услугам круглосуточный, профессиональный " +
                "Центр Реагирования, куда Вы сможете обратиться " +
                "при попытке Угона ТС",
        "В случае угона, данные об автомобиле и координатах его расположения передаются в правоохранительные " +
                "органы, после чего осуществляется поиск и возврат автомобиля совместно с экипажами Полиции.",
        "При установке противоугонных систем Veltra с радиореле, страховые компании-партнеры дают скидку на КАСКО" +
                " по риску УГОН.",
        "Организация услуг: Эвакуация автомобиля при ДТП или поломке; Техническая помощь на дороге(Замена колес, " +
                "Подвоз топлива, Подзарядка аккумулятора, Запуск двигателя",
        "В рамках подключения услуги Veltra SMART наши специалисты проведут удалённую диагностику Вашей системы Veltra," +
                " подскажут и помогут настроить оптимальный вариант работы, подходящий именно под Ваши потребности.",
        "При необходимости посещения официального сервисного центра Veltra, наш сотрудник подберет для Вас ближайший сервисный центр и" +
                " запишет Вас на прием в приоритетном порядке.",
        null
    )

    /**
     * Both lists are indexed by feature row. Each must hold at least featureTitles.size entries
     * before any item row is bound, or the lookup fails.
     */
    private lateinit var leftItems: List<TariffItem>
    private lateinit var rightItems: List<TariffItem>

    var targetPeriod: PaidBundlePeriod? = null
    var currentPeriod: PaidBundlePeriod? = null
    var callback: ValtaZaCallback? = null

    /**
     * The two extra rows are the header and the footer.
     */
    override fun getItemCount(): Int = featureTitles.size + 2

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_HEADER
        // The footer comes right after the last feature row. With 13 titles it sits at position
        // 14.
        featureTitles.size + 1 -> VIEW_TYPE_FOOTER
        else -> VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.nav_08_compare_tariff_header, parent, false)
                HeaderViewHolder(this, view)
            }
            VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.nav08_compare_tariff_item, parent, false)
                ItemViewHolder(this, view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.nav_08_compare_tariff_footer, parent, false)
                FooterViewHolder(this, view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Shifts past the header row, so row 1 maps to index 0 of featureTitles and of both
            // item lists.
            val position = position - 1
            holder.title.text = featureTitles[position]
            // the left column entry is looked up but not displayed
            val leftItem = leftItems[position]
            // Every right item bound here needs a non-null checked, because a null throws
            // NullPointerException at this point.
            val rightValue = rightItems[position].checked!!

            // INVISIBLE rather than GONE keeps the icon's space, so ticked and unticked rows stay
            // aligned.
            holder.checkIcon.visibility = if (rightValue) View.VISIBLE else View.INVISIBLE
            holder.subTitle.text = rightItems[position].subTitle
            holder.description.text = rightItems[position].description

        }
    }
}
