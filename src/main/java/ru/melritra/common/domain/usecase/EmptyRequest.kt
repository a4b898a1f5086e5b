package ru.melritra.common.domain.usecase

import ru.melritra.common.domain.base.BaseRequest

/** The request of a call that takes no parameters. */
class EmptyRequest : BaseRequest {
    override fun validate() = true
}
