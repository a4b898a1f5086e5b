package ru.melritra.common.data.mappers.bundles

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundle
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundleGroup
import ru.melritra.common.domain.entity.bundles.PaidBundle
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.domain.entity.bundles.PaidBundlePeriod

/** The server's paid service into the screens' form: "active" 1 means on; an absent flag stays unknown. */
object PaidBundleGroupMapper : Mapper<ApiPaidBundleGroup, PaidBundleGroup> {
    override fun transform(data: ApiPaidBundleGroup) = PaidBundleGroup(
        isActive = data.active?.let { it == 1 },
        status = data.status,
        state = data.state,
        daysLeft = data.days_left,
        smsLeft = data.sms_left,
        from = data.from,
        to = data.to,
        period = data.period?.mapValues { PaidBundlePeriod(it.value.id, it.value.price) }
    )
}

object PaidBundleMapper : Mapper<ApiPaidBundle, PaidBundle> {
    override fun transform(data: ApiPaidBundle) = PaidBundle(data.id, data.name, data.price)
}
