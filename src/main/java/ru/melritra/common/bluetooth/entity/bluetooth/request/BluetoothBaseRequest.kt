/*
 * Frames a command and cuts it into chunks of at most 20 bytes, which callers then take one at a
 * time. Subclasses fill the chunk list through makePackages in their init blocks.
 * getCurrentPackage walks that list with a cursor, and resetPackageNumber rewinds the cursor.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.request

import kotlin.experimental.and
import kotlin.math.ceil
import ru.melritra.common.utils.CRC

open class BluetoothBaseRequest {
    private val packagesList: MutableList<ByteArray> = mutableListOf()

    /**
     * The frame is 0x02, the data count (low byte, then high), commandId, each data Int cut to its
     * low byte, then the XModem CRC of everything after 0x02 (low byte first). Each call appends
     * to the chunk list. For example, 30 data values make 36 bytes, which go out as chunks of 20
     * and 16.
     */
    fun makePackages(
        commandId: Byte,
        data: List<Int>,
    ) {
        val packageBytes = mutableListOf<Byte>()
        packageBytes.add(0x02)
        val commandData = mutableListOf<Byte>()
        val size = data.size.toShort()
        commandData.add((size and 0xFF).toByte()) // size (Short)
        commandData.add((size.toInt() ushr 8).toByte()) // size (Short)
        commandData.add(commandId)
        commandData.addAll(data.map { it.toByte() })
        val crc = CRC.CRC_XModem(commandData).toShort()
        commandData.add((crc and 0xFF).toByte()) // crc (Short)
        commandData.add((crc.toInt() ushr 8).toByte()) // crc (Short)
        packageBytes.addAll(commandData)
        val packages = ceil(packageBytes.size.toDouble() / 20).toInt()
        repeat(packages) {
            val pos = it * 20
            val partSize = if ((packageBytes.size - pos) > 20) {
                20
            } else {
                packageBytes.size - pos
            }
            packagesList.add(
                packageBytes.toByteArray().copyOfRange(pos, pos + partSize),
            )
        }
    }

    private var currentPackageNumber: Int = 0

    val packages: List<ByteArray>
        get() = packagesList

    /**
     * Returns the chunk at the cursor and moves past it, or returns null once every chunk has been
     * taken.
     */
    fun getCurrentPackage(): ByteArray? {
        return if (currentPackageNumber >= packagesList.size) {
            null
        } else {
            packagesList[currentPackageNumber++]
        }
    }

    fun resetPackageNumber() {
        currentPackageNumber = 0
    }
}
