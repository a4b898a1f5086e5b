package app.push

import android.content.Context
import app.dispatch.MessengerClient

class MessagingTokenSource(context: Context) : NotificationManagerWrapper {

    /**
     * Created once, when this object is constructed, from the given context.
     */
    val messenger = MessengerClient.create(context)

}
