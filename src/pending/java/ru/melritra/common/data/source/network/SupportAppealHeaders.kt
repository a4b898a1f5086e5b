package ru.melritra.common.data.source.network

import w6.s_2

/**
 * Заголовок запроса для обращения в службу поддержки.
 */
internal object SupportAppealHeaders : (s_2) -> Unit {

    /**
     * Stateless object, so one shared instance only adds the JSON Content-Type.
     */
    override fun invoke(headers: s_2) {
        headers.d("Content-Type", "application/json; charset=UTF-8")
    }
}
