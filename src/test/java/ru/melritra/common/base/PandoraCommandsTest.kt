/*
 * Checks PandoraCommands.filterCommand against an AlarmStatus. A command code is swapped for
 * another code only when the state it switches is on. Otherwise, and for a null status, the code
 * passes through unchanged.
 */
package ru.melritra.common.base

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.AlarmStatusState

class PandoraCommandsTest {
    @Test
    fun aSwitchingCommandTurnsIntoItsOppositeWhileWhatItSwitchesIsOn() {
        val running = AlarmStatus(deviceState = AlarmStatusState(engine = true, brivaNex = true))
        // With engine on, 4 becomes 8.
        assertEquals(8, PandoraCommands.filterCommand(4, running, false))
        // With the two extra flags true and brivaNex on, 21 becomes 22.
        assertEquals(22, PandoraCommands.filterCommand(21, running, true, true))
        assertEquals(4, PandoraCommands.filterCommand(4, AlarmStatus(deviceState = AlarmStatusState()), false))
        // A null status leaves the code as it is.
        assertEquals(4, PandoraCommands.filterCommand(4, null, false))
        // Code 1 is not swapped, even while engine and brivaNex are on.
        assertEquals(1, PandoraCommands.filterCommand(1, running, false))
    }
}
