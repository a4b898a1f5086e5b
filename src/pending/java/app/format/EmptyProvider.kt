/*
 * Returns the single shared EmptyValue object on every call and never creates another.
 */
package app.format

internal object EmptyProvider : Function0<EmptyValue> {
    override fun invoke(): EmptyValue {
        return EmptyValue
    }
}
