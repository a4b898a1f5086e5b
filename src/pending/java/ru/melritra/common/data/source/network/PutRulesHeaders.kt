package ru.melritra.common.data.source.network

import w6.s_2

internal object PutRulesHeaders : Function1<s_2, Unit> {
    /**
     * Stateless object, so one shared instance only adds the JSON Content-Type.
     */
    override fun invoke(headers: s_2) {
        headers.d("Content-Type", "application/json; charset=UTF-8")
    }
}
