/*
 * One tariff entry: an optional subtitle and description, plus a check state that defaults to
 * false.
 */
package app.tariffs

data class PandoraSputnikTariffItem(
    val subTitle: String? = null,
    val description: String? = null,
    val checked: Boolean? = false
)
