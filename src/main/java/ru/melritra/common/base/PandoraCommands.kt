package ru.melritra.common.base

import ru.melritra.common.domain.entity.updates.AlarmStatus

/** The alarm's commands as the app sends them. */
object PandoraCommands {
    /** The commands the home-screen shortcuts may send: arm (1), engine start (4) and stop (8). */
    val SHORTCUT_ALLOWED: Set<Int> = setOf(1, 4, 8)

    const val ENGINE_START = 4
    const val ENGINE_STOP = 8
    const val HEATER_ON = 21
    const val HEATER_OFF = 22

    /** A switching command turns into its opposite while what it switches is already on. */
    @JvmStatic
    fun filterCommand(command: Int, currentState: AlarmStatus?, showCancelDialog: Boolean, isShortPress: Boolean = false): Int {
        val state = currentState?.deviceState ?: return command
        return when {
            command == ENGINE_START && state.engine -> ENGINE_STOP
            command == HEATER_ON && state.brivaNex -> HEATER_OFF
            else -> command
        }
    }
}
