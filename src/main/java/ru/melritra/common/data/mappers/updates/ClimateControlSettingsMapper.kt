package ru.melritra.common.data.mappers.updates

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.domain.entity.updates.ClimateControlSettings
import ru.melritra.common.utils.isBitSet

/** fw_climate to the climate functions the car has: bit n is the n-th flag of ClimateControlSettings. */
class ClimateControlSettingsMapper : Mapper<Long, ClimateControlSettings> {
    override fun transform(data: Long) = with(data) {
        ClimateControlSettings(
            isBitSet(0), isBitSet(1), isBitSet(2), isBitSet(3), isBitSet(4), isBitSet(5),
            isBitSet(6), isBitSet(7), isBitSet(8), isBitSet(9), isBitSet(10),
        )
    }
}
