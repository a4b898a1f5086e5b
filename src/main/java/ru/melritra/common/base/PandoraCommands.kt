package ru.melritra.common.base

/** The alarm's commands as the app sends them. */
object PandoraCommands {
    /** The commands the home-screen shortcuts may send: arm (1), engine start (4) and stop (8). */
    val SHORTCUT_ALLOWED: Set<Int> = setOf(1, 4, 8)
}
