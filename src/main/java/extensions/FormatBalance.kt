/*
 * Plain-function form of Balance.formatBalance, for callers that pass the balance in.
 */
package extensions

import android.content.Context
import app.format.formatBalance
import ru.melritra.common.domain.entity.updates.Balance

fun formatBalance(balance: Balance, context: Context): String = balance.formatBalance(context)
