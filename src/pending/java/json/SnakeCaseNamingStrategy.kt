/*
 * Turns camelCase serial names into lower snake_case. Each uppercase letter is held back in
 * lastUpper, and uppers counts the run of them. An underscore goes before a run that is not at the
 * start, and before the last capital of a run that is followed by a letter. "userID" becomes
 * "user_id" and "HTTPServer" becomes "http_server".
 */
package json

import kotlinx.serialization.descriptors.SerialDescriptor

class SnakeCaseNamingStrategy : JsonNamingStrategy {
    override fun convert(descriptor: SerialDescriptor, serialName: String): String {
        var uppers = 0
        var lastUpper: Char? = null
        // Twice the input length leaves room for an underscore before every character.
        return with(StringBuilder(serialName.length * 2)) {
            serialName.forEach { char ->
                if (char.isUpperCase()) {
                    if (uppers == 0 && this.length > 0 && this.last() != '_') {
                        append('_')
                    }
                    lastUpper?.let {
                        append(it)
                    }
                    uppers += 1
                    lastUpper = char.lowercaseChar()
                } else {
                    lastUpper?.let {
                        // A run of two or more capitals followed by a letter splits before its
                        // last capital. A following digit does not split it, so "ABC1" becomes
                        // "abc1".
                        if (uppers > 1 && char.isLetter()) {
                            append('_')
                        }
                        append(it)
                        uppers = 0
                        lastUpper = null
                        append(char)
                    } ?: append(char)
                }
            }
            // Flushes a capital still held back when the name ends in uppercase.
            lastUpper?.let {
                append(it)
            }
            return@with toString()
        }
    }

    override fun toString(): String {
        return "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase"
    }

}
