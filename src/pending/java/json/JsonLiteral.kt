/*
 * A JSON primitive that keeps its content as text plus a flag for whether it is a string. The flag
 * drives quoting in toString and is part of equality.
 */
package json

import kotlinx.serialization.descriptors.SerialDescriptor
import json.internal.printQuoted

class JsonLiteral(body: Any, val isString: Boolean, val coerceDescriptor: SerialDescriptor? = null) : JsonPrimitive() {
    override val content: String = body.toString()

    /**
     * A coerce descriptor is only accepted when it is inline. Any other non-null descriptor makes
     * construction throw IllegalArgumentException.
     */
    init {
        if (coerceDescriptor != null && !coerceDescriptor.isInline)

            throw IllegalArgumentException("Failed requirement.".toString())

    }

    /**
     * Equality and hashCode use isString and content but not coerceDescriptor. So JsonLiteral(42,
     * false) and JsonLiteral("42", true) differ, since only the second prints quoted.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || JsonLiteral::class.java != other.javaClass) return false
        other as JsonLiteral

        if (this.isString != other.isString) return false
        if (this.content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.isString.hashCode()
        result = 31 * result + this.content.hashCode()
        return result
    }

    override fun toString(): String {
        return if (isString) {
            val sb = StringBuilder()
            printQuoted(sb, this.content)
            sb.toString()
        } else {
            content
        }
    }


}
