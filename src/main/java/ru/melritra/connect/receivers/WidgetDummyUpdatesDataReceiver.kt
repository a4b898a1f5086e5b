package ru.melritra.connect.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The target of a widget's refresh button while an update already runs: the tap does nothing. */
class WidgetDummyUpdatesDataReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
