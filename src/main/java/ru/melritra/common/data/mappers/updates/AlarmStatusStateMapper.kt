/*
 * Decodes the status bit mask into AlarmStatusState, with one flag for each bit from 0 through 28.
 */
package ru.melritra.common.data.mappers.updates

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.domain.entity.updates.AlarmStatusState
import ru.melritra.common.utils.isBitSet

/** bit_state_1 to the state flags: bit n is the n-th flag of AlarmStatusState, from locked on. */
class AlarmStatusStateMapper : Mapper<Long, AlarmStatusState> {
    override fun transform(data: Long): AlarmStatusState = with(data) {
        // Flags are passed by position, so the constructor's parameter order decides what each bit
        // means; bits above 28 are ignored.
        AlarmStatusState(
            isBitSet(0), isBitSet(1), isBitSet(2), isBitSet(3), isBitSet(4), isBitSet(5), isBitSet(6),
            isBitSet(7), isBitSet(8), isBitSet(9), isBitSet(10), isBitSet(11), isBitSet(12), isBitSet(13),
            isBitSet(14), isBitSet(15), isBitSet(16), isBitSet(17), isBitSet(18), isBitSet(19), isBitSet(20),
            isBitSet(21), isBitSet(22), isBitSet(23), isBitSet(24), isBitSet(25), isBitSet(26), isBitSet(27),
            isBitSet(28),
        )
    }
}
