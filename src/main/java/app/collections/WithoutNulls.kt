package app.collections

/** The list without its null entries, as an ArrayList of the same element type. */
fun <T> Iterable<T>.withoutNulls(): ArrayList<T> = filterTo(ArrayList()) { it != null }
