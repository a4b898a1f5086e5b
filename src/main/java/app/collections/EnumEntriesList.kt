/*
 * A read-only list view over an array of enum constants, with lookups that use each constant's
 * ordinal as its index instead of scanning. This works only while each constant sits at the
 * position of its own ordinal.
 */
package app.collections

import java.io.Serializable
import java.util.AbstractList

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) :
    AbstractList<T>(),
    ExtendedList<T>,
    Serializable {

    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        // The identity check at the ordinal's slot finds any constant that is not at its own
        // index, and getOrNull turns an ordinal past the end (5 in a list of 3) into false.
        return entries.getOrNull(element.ordinal) === element
    }

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }
}
