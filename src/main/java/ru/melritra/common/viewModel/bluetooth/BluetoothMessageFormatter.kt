package ru.melritra.common.viewModel.bluetooth

/** Joins a message's prefix (a time, a value) and its text. */
object BluetoothMessageFormatter {
    fun format(prefix: String, text: String): String = prefix + text

    fun concat(prefix: String, text: String?): String = prefix + (text ?: "")
}
