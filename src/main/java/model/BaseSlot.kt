package model

/**
 * Sealed, so subclasses must share this package and module. id is a constructor parameter only and
 * is not stored.
 */
sealed class BaseSlot(val owner: ThemeMode, val index: Int, id: Int) {

}
