/*
 * Maps a server service group field by field to the app's group.
 */
package ru.melritra.common.data.mappers.bundles

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.bundles.ApiPaidBundleGroup
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.domain.entity.bundles.PaidBundlePeriod

/** A server service group to the app's; it is active when `active` is 1. */
class PaidBundleGroupMapper : Mapper<ApiPaidBundleGroup, PaidBundleGroup> {
    override fun transform(data: ApiPaidBundleGroup) = with(data) {
        // isActive stays null when active is missing and is false for any value other than 1.
        // period keeps its keys, and each value is rebuilt from its id, price and visits.
        PaidBundleGroup(
            isActive = active?.let { it == 1 },
            activeId = active_id,
            name = name,
            period = period?.mapValues { PaidBundlePeriod(it.value.id, it.value.price, it.value.visits) },
            daysLeft = days_left,
            smsLeft = sms_left,
            visitsLeft = visits_left,
            from = from,
            to = to,
            status = status,
            state = state,
        )
    }
}
