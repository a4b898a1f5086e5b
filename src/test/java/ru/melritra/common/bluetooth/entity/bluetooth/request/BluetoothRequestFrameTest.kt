/*
 * Checks how BluetoothBaseRequest frames a command. The frame holds a start byte, a little-endian
 * length, the command, the data and a little-endian CRC. It is handed out through
 * getCurrentPackage, one chunk per call, in chunks of at most 20 bytes.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.request

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BluetoothRequestFrameTest {
    /**
     * toByte keeps the low 8 bits, so 0xFD becomes the signed byte -3.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun commandFrameIsStartLengthCommandDataAndXmodemCrc() {
        val request = BluetoothCommandRequest(253)
        // 0x02, length 2 (LE), command 1, data [253, 1], CRC-16/XMODEM of 02 00 01 FD 01 = 0x060F (LE)
        assertArrayEquals(bytes(0x02, 0x02, 0x00, 0x01, 0xFD, 0x01, 0x0F, 0x06), request.getCurrentPackage())
        // Once its only chunk has been taken, the request has nothing left and returns null.
        assertNull(request.getCurrentPackage())
    }

    @Test
    fun longFrameIsSentInTwentyByteChunks() {
        val request = object : BluetoothBaseRequest() {
            init {
                // Command 1 with the 30 data bytes 0 to 29 makes a 36-byte frame: 1 start, 2
                // length, 1 command, 30 data and 2 CRC.
                makePackages(1, (0 until 30).toList())
            }
        }
        val chunks = request.packages
        // 36 bytes split as 20 + 16.
        assertEquals(listOf(20, 16), chunks.map { it.size })
        val frame = chunks[0] + chunks[1]
        assertEquals(30, frame[1].toInt())
        // Data starts at offset 4, so the last data value, 29, sits at 4 + 29 = 33.
        assertEquals(29, frame[33].toInt())
        // The two CRC bytes follow the data at offsets 34 and 35.
        assertArrayEquals(bytes(0x3F, 0xFF), frame.copyOfRange(34, 36))
    }
}
