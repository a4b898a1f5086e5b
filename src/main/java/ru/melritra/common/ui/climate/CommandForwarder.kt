/*
 * A function object that passes each Long straight to onCommand.
 */
package ru.melritra.common.ui.climate

internal class CommandForwarder(
    private val onCommand: (Long) -> Unit
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        onCommand(value)
    }
}
