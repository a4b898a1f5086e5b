package app.format

import android.content.Context
import ru.melritra.common.domain.entity.updates.Balance
import java.util.Locale

/** The SIM balance with two decimals and its currency, e.g. "12.50 RUB"; an unknown value shows as "--". */
fun Balance.formatBalance(context: Context): String =
    value?.let { String.format(Locale.getDefault(), "%.2f %s", it, cur.orEmpty()).trim() } ?: "--"
