package app.util

/** A list the caller may still add to. */
object ListFactory {
    fun <T> createList(vararg items: T): MutableList<T> = mutableListOf(*items)
}
