/*
 * Drives a RecyclerView that compares two tariffs feature by feature, built from fixed in-code
 * lists. Adapter position 0 is a header, the last position is a footer, and each position in
 * between is one feature row. A feature row at position p reads index p - 1 from the parallel
 * lists featureTitles, featureNotes, firstColumn and secondColumn. getItemViewType picks the row
 * kind from the position, onCreateViewHolder inflates the layout for that kind, and
 * onBindViewHolder fills only the feature rows.
 */
package app.tariffs

import android.text.TextUtils
import app.tariffs.PandoraSputnikTariffItem as TariffItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melritra.connect.R.layout as LayoutRes
import ru.melritra.common.domain.entity.bundles.PaidBundlePeriod

class CompareTariffAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the row labels, one per feature row. The row count comes from this list's size, so
     * every other per-feature list must hold the same number of entries (20 here) and keep the
     * same order.
     */
    val featureTitles = listOf(
        "Центр Реагирования",
        "Сотрудничество с полицией",
        "Акустическая пеленгация",
        "Кнопка SOS",
        "Помощь при ДТП",
        "Удаленная блокировка двигателя",
        "Защита от подготовленного угона",
        "Pandora ASSISTANCE",
        "Скидки от Страховых",
        "Компенсация в случае угона",
        "Оплата трафика sim-карты",
        "Приоритетная круглосуточная техподдержка",
        "Режим «Активная охрана»",
        "VIP-доступ к portal.example",
        "Вызов такси при ДТП",
        "Аварийный комиссар",
        "Персональный менеджер",
        "Международный роуминг",
        "Автоюрист",
        "Абонентская плата за год")

    /**
     * There is one entry per title, at the same index. The last entry is null, matching the
     * yearly-fee title.
     */
    val featureDescriptions = listOf(
        "Спутниковая Противоугонная Система находится на постоянной связи с Центром Реагирования компании, что позволяет в случае попытки угона, оперативно направить экипаж полиции на место происшествия.",
        "В случае угона, данные об автомобиле и координатах его расположения мгновенно передаются в правоохранительные органы, после чего осуществляется поиск и возврат автомобиля совместно с экипажами полиции.",
        "Метод акустической пеленгации позволяет обнаружить угнанный автомобиль в местах плохого приема GPS/ГЛОНАСС/LBS координат (гаражи, подземные стоянки и т.д.)",
        "В случае поступления тревожного сигнала в Центр Реагирования, диспетчер определит местоположение владельца и отправит экстренные службы для оказания необходимой помощи.",
        "Если произойдет ДТП, Спутниковая Противоугонная Система автоматически сформирует и передаст тревожный сигнал в Центр Реагирования, после чего диспетчер мгновенно определит координаты автомобиля и при необходимости вызовет экстренные службы.",
        "Отправляясь в отпуск или длительную командировку, Вы можете заказать блокировку двигателя на весь период вашей поездки. В случае угона, Центр Реагирования может удаленно заблокировать двигатель вашего автомобиля, что нарушит планы угонщиков.",
        "Защита от подготовленного угона - это комплекс мер по контролю состояния спутниковой противоугонной системы сотрудниками Центра Реагирования в круглосуточном режиме, для фиксации подготовки ТС к угону и своевременного противодействия.",
        "Поможет Вам в любой ситуации, которая застанет Вас во время поездки на автомобиле.",
        "При установке спутниковой противоугонной системы Pandora с подключением «Pandora-СПУТНИК», страховые компании-партнеры дают скидку по риску угон до 80%.",
        "Мы уверены в наших Спутниковых Противоугонных Системах, поэтому если Ваш автомобиль, с активированной службой «Pandora-СПУТНИК» будет угнан и не возвращен, мы выплатим Вам дополнительную компенсацию.",
        "Вам не нужно контролировать и беспокоиться о статусе и балансе SIM-карты, мы это сделаем за Вас. SIM-карта, установленная в вашей Спутниковой Противоугонной Системе, будет всегда работать, даже за рубежом.",
        "В любое время дня и ночи, Вы всегда можете обратиться в службу технической поддержки, где наши высококвалифицированные специалисты Вам помогут.",
        "При постановке в режим активной охраны, Ваша Спутниковая Противоугонная Система Pandora Вам позволит мгновенно получить оповещение в случае глушения GSM- сигнала.",
        "Телеметрическая платформа PORTAL.EXAMPLE позволяет полностью контролировать и отслеживать параметры автомобиля с момента установки на него спутниковой противоугонной системы Pandora/PanDECT. Вам предоставляется расширенный доступ: 100 отчетов, 100 геозон, 100 правил с функцией расписание. Также безлимитный период хранения треков (поездок) и по 100 SMS-уведомлений с сервера каждый месяц.",
        "Мы организуем и оплатим Вам такси, в случае невозможности продолжить движение на Вашем автомобиле после ДТП.",
        "В случае ДТП к Вам приедет аварийный комиссар, который поможет оформить ДТП и собрать необходимые справки.",
        "На весь период обслуживания к Вам прикрепляется персональный менеджер, который будет консультировать Вас и помогать по всем вопросам в рамках службы «Pandora-СПУТНИК».",
        "При выезде на автомобиле за границу, Вы можете бесплатно активировать международный роуминг на своей противоугонной системе и пользоваться ей за границей в штатном режиме",
        "Профессиональные юристы круглосуточно готовы проконсультировать Вас по всем вопросам, связанным с транспортными средствами и взаимодействием с ГИБДД.",
        null
    )

    /**
     * These are the optional notes shown under a feature title, indexed like featureTitles. A null
     * entry hides the note view for that row. The multi-line entries use \r\n as line breaks.
     */
    val featureNotes = listOf(
        null,
        null,
        null,
        null,
        null,
        "- в случае угона\r\n- по расписанию",
        null,
        "-Эвакуация автомобиля при ДТП или поломке\r\n-Техническая помощь на дороге:\r\n-Замена колес\r\n-Подвоз топлива\r\n-Подзарядка аккумулятора\r\n-Запуск двигателя",
        null,
        "Вернем стоимость противоугонной системы",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * These are the left tariff's cells, one per feature at the same index as featureTitles. The
     * list may hold nulls, and binding then treats that cell as unchecked with empty texts.
     */
    var firstColumn: List<TariffItem?>

    /**
     * These are the right tariff's cells, laid out exactly like firstColumn.
     */
    var secondColumn: List<TariffItem?>

    init {
        // The third constructor argument is read back as `checked`, so it decides whether the row
        // shows a tick for this tariff. In this list only the first 14 features are ticked.
        firstColumn = listOf(
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, "3 выезда", true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, false),
            TariffItem(null, null, false),
            TariffItem(null, null, false),
            TariffItem(null, null, false),
            TariffItem(null, null, false),
            TariffItem("23 000 ₽", null, false)
        )

        // This list differs from firstColumn in that every feature except the last is ticked. A
        // few of its cells also carry extra text.
        secondColumn = listOf(
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, "безлимит", true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, "Лимит 3000 ₽", true),
            TariffItem(null, null, true),
            TariffItem(null, null, true),
            TariffItem(null, "10 дней", true),
            TariffItem(null, null, true),
            TariffItem("33 000 ₽", null, false)
        )
    }

    // One row per feature plus the header and the footer.
    override fun getItemCount(): Int = featureTitles.size + 2

    /**
     * With 20 titles, position 0 is the header, position 21 is the footer, and positions 1 to 20
     * are feature rows. That gives the 22 items reported by getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            // This value is derived from the list size, so adding or removing a feature moves the
            // footer automatically.
            featureTitles.size + 1 -> TYPE_FOOTER
            else -> TYPE_TARIFF
        }
    }

    /**
     * These three properties start as null and are not read by the methods here. Each view holder
     * receives this adapter, which gives it a path back to them.
     */
    var callback: TariffCallback? = null

    var currentPeriod: PaidBundlePeriod? = null

    var selectedPeriod: PaidBundlePeriod? = null

    /**
     * Only feature rows get data here. Header and footer holders fall through the `when` unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TariffViewHolder -> {
                // This shifts past the header. For example, position 1 reads index 0 ("Центр
                // Реагирования") and position 20 reads index 19, the yearly fee.
                holder.titleView.text = featureTitles[position - 1]
                val note = featureNotes[position - 1]
                // TextUtils.isEmpty is true for both null and "", so rows without a note collapse
                // the view instead of leaving a blank line. For example, position 6 (index 5) has
                // a note and shows it.
                holder.subTitleView.visibility =
                    if (!TextUtils.isEmpty(note)) View.VISIBLE else View.GONE
                // Setting the text even when it is null clears any note left over from a recycled
                // row.
                holder.subTitleView.text = note
                val optionLeft = firstColumn[position - 1]
                val optionRight = secondColumn[position - 1]
                // Comparing with `== true` makes both a null cell and checked == false hide the
                // tick.
                holder.checkedLeftView.visibility = if (optionLeft?.checked == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                holder.checkedRightView.visibility = if (optionRight?.checked == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // These texts are assigned unconditionally, null included, so a recycled holder
                // never keeps the previous row's values.
                holder.subtitleLeftView.text = optionLeft?.subTitle
                holder.subtitleRightView.text = optionRight?.subTitle
                holder.descriptionLeftView.text = optionLeft?.description
                holder.descriptionRightView.text = optionRight?.description
            }
        }
    }

    /**
     * This inflates with attachToRoot = false because RecyclerView attaches item views itself.
     * Inflating with `parent` still applies the parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each holder is given this adapter as well as its view.
            TYPE_HEADER -> {
                EmptyViewHolder(
                    this,
                    LayoutInflater.from(parent.context).inflate(
                        LayoutRes.pandora_sputnik_compare_tariff_header,
                        parent,
                        false
                    )
                )
            }
            TYPE_TARIFF -> {
                TariffViewHolder(
                    this,
                    LayoutInflater.from(parent.context).inflate(
                        LayoutRes.pandora_sputnik_compare_tariff_item,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // This branch handles TYPE_FOOTER, and it also catches any other view type value.
                OptionViewHolder(
                    this,
                    LayoutInflater.from(parent.context).inflate(
                        LayoutRes.pandora_sputnik_compare_tariff_footer,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * These are the view type ids returned by getItemViewType and matched in onCreateViewHolder.
     * They only need to be distinct from each other.
     */
    companion object {

        private const val TYPE_HEADER = 0

        private const val TYPE_TARIFF = 1

        private const val TYPE_FOOTER = 2
    }
}
