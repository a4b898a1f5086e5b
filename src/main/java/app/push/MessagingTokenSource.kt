/*
 * Exposes a NotificationManagerCompat, created from the given context, as the messenger that
 * NotificationManagerWrapper requires.
 */
package app.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class MessagingTokenSource(context: Context) : NotificationManagerWrapper {

    override val messenger: NotificationManagerCompat = NotificationManagerCompat.from(context)

}
