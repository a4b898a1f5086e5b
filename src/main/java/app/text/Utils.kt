package app.text

/** String helpers the history rows use. */
object Utils {
    /** [a] then [b]; a null part is written as "null", as string templates do. */
    fun concatTwoStrings(a: String?, b: String?): String = "$a$b"

    /**
     * [pattern] formatted with the first [size] of [args] in the default locale. [label] names the
     * call for readers only.
     */
    fun formatArgs(args: Array<*>, size: Int, pattern: String, label: String): String =
        String.format(pattern, *args.copyOf(size))
}
