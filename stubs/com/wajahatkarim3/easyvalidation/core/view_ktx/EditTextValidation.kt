// Stand-in for com.wajahatkarim3.easyvalidation.core.view_ktx (EasyValidation): EditText checks that report a failure through the callback.
package com.wajahatkarim3.easyvalidation.core.view_ktx

import android.widget.EditText

/** True when the text holds something besides blanks; else calls [callback] with the reason. */
fun EditText.nonEmpty(callback: ((String) -> Unit)? = null): Boolean {
    val valid = text.toString().isNotBlank()
    if (!valid) callback?.invoke("The field is empty")
    return valid
}

/** True when the text starts with [prefix]; else calls [callback] with the reason. */
fun EditText.startsWith(prefix: String, callback: ((String) -> Unit)? = null): Boolean {
    val valid = text.toString().startsWith(prefix)
    if (!valid) callback?.invoke("The text does not start with $prefix")
    return valid
}
