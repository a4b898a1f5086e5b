package model

/**
 * Sealed, so subclasses must share this package and module. A widget theme compares by id and tints
 * the widget background with its background colour.
 */
sealed class BaseSlot(val owner: ThemeMode, val index: Int, val id: Int) {
    abstract val backgroundColor: Int
    abstract val textColor: Int

}
