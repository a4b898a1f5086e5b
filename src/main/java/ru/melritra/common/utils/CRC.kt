package ru.melritra.common.utils

import java.util.zip.CRC32

/** Checksums of the Bluetooth frame protocol. */
object CRC {
    /** CRC-16/XMODEM: polynomial 0x1021, initial value 0, no reflection, no final xor. */
    fun CRC_XModem(bytes: List<Byte>): Int {
        var crc = 0
        for (byte in bytes) {
            crc = crc xor ((byte.toInt() and 0xFF) shl 8)
            repeat(8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
            }
            crc = crc and 0xFFFF
        }
        return crc
    }

    /** The standard CRC-32 of a settings block. */
    fun CRC32(bytes: ByteArray): Int = CRC32().apply { update(bytes) }.value.toInt()
}
