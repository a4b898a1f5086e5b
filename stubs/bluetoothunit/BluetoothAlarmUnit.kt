// Stands in for the Bluetooth alarm unit (the car's alarm with its Bluetooth LE module), a device
// the app reaches only through Android's Bluetooth LE API. Under Robolectric it advertises its
// service to the phone's scanner, accepts GATT connections, takes the app's frames on its rx
// characteristic and answers with notifications on tx, keeping its state, event history and
// settings table in memory.
package bluetoothunit

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.zip.CRC32
import org.robolectric.Shadows.shadowOf

class BluetoothAlarmUnit(val address: String, val name: String) {
    val armed get() = state.armed
    val engine get() = state.engine
    /** The unit's settings table (1024 bytes), as the app reads and writes it. */
    val settingsTable: ByteArray get() = synchronized(this) { table.copyOf() }
    /** Frames the unit has taken, as (command, data). */
    val received: MutableList<Pair<Int, ByteArray>> = CopyOnWriteArrayList()

    private class State(var armed: Boolean = false, var engine: Boolean = false, var ignition: Boolean = false)
    private class Record(val id: Int, val time: Int, val event1: Int, val event2: Int, val armed: Boolean, val engine: Boolean)

    private val state = State()
    private val history = mutableListOf<Record>() // newest first
    private var historyCursor = 0
    private var table = ByteArray(TABLE_SIZE).also { defaultTable(it) }
    private var tableCursor = 0
    private var saveSize = 0
    private var saveCrc = 0
    private val saving = ByteArrayOutputStream()
    private var clockOffset = 0L // seconds the app's sync time moved the clock by
    private val incoming = ByteArrayOutputStream()
    private var gatt: BluetoothGatt? = null
    private var appCallback: BluetoothGattCallback? = null
    private var inRange = false
    private var dropOnRequest: Int? = null
    private val radio = Executors.newSingleThreadExecutor { Thread(it, "alarm-unit-radio").apply { isDaemon = true } }

    private val rx = BluetoothGattCharacteristic(RX_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
    private val tx = BluetoothGattCharacteristic(TX_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    private val service = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(rx)
        addCharacteristic(tx)
    }

    init {
        // A few past events, so there is a history to read.
        addEvent(EVENT_ARMED, armed = true)
        addEvent(EVENT_DISARMED, armed = false)
        addEvent(EVENT_ARMED, armed = true)
        state.armed = true
    }

    /** Switches the unit on next to the phone (whose Bluetooth is on): it advertises and takes connections. */
    fun powerOn(context: Context) {
        inRange = true
        val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { newGatt -> accept(newGatt) }
        val record = ScanRecord.parseFromBytes(advertisement())
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -60, System.nanoTime()))
    }

    /**
     * The unit goes out of range: the link drops and it takes no new connection. With a request's
     * control code, that happens when the app next sends that request, before any answer.
     */
    fun dropConnection(onRequest: Int? = null) {
        if (onRequest != null) {
            dropOnRequest = onRequest
            return
        }
        inRange = false
        radio.submit { gatt?.let { shadowOf(it).notifyDisconnection(address) } }.get()
    }

    private fun accept(newGatt: BluetoothGatt) {
        val shadow = shadowOf(newGatt)
        appCallback = shadow.gattCallback
        gatt = newGatt
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(tx)
        shadow.setGattCallback(UnitSide(shadow.gattCallback))
        // The link comes up a moment later, from the radio's side.
        radio.execute { if (inRange) newGatt.connect() }
    }

    /** Sits between the phone's GATT client and the app's callback and sees what the app writes. */
    private inner class UnitSide(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) synchronized(this@BluetoothAlarmUnit) { incoming.reset() }
            // Out of range, a reconnecting client gets no link.
            if (newState == BluetoothProfile.STATE_CONNECTED && !inRange) return
            app.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            app.onDescriptorWrite(gatt, descriptor, status)

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val chunk = characteristic.value.copyOf()
            radio.execute { take(chunk) }
            app.onCharacteristicWrite(gatt, characteristic, status)
        }
    }

    // Frames from the app: 0x02, data length (2 bytes LE), command, data, CRC-16/XMODEM (LE).
    private fun take(chunk: ByteArray) = synchronized(this) {
        incoming.write(chunk)
        var bytes = incoming.toByteArray()
        while (bytes.isNotEmpty()) {
            if (bytes[0].toInt() != 2) { bytes = bytes.copyOfRange(1, bytes.size); continue }
            if (bytes.size < 6) break
            val length = u8(bytes[1]) or (u8(bytes[2]) shl 8)
            if (bytes.size < length + 6) break
            val frame = bytes.copyOfRange(0, length + 6)
            bytes = bytes.copyOfRange(length + 6, bytes.size)
            val crc = u8(frame[length + 4]) or (u8(frame[length + 5]) shl 8)
            if (crc == crc16(frame.copyOfRange(1, length + 4))) handle(u8(frame[3]), frame.copyOfRange(4, length + 4))
        }
        incoming.reset()
        incoming.write(bytes)
    }

    private fun handle(command: Int, data: ByteArray) {
        received.add(command to data)
        when (command) {
            1 -> control(u8(data[0]), data)
            MANUFACTURE -> reply(0x80 or command, command, manufacture())
            MODEM_MODE -> reply(0x80 or command, command, byteArrayOf(1))
        }
    }

    private fun control(code: Int, data: ByteArray) {
        if (code == dropOnRequest) {
            inRange = false
            gatt?.let { shadowOf(it).notifyDisconnection(address) }
            return
        }
        when (code) {
            NEXT_RECORD -> sendRecord(historyCursor++)
            FIRST_RECORD -> { historyCursor = 0; sendRecord(historyCursor++) }
            POLL -> sendState(EVENT_STATE)
            SYNC_TIME -> clockOffset = le32(data, 2) - now2000(0)
            PC_BASE -> pcBase(u8(data[2]), data)
            else -> {
                // A control command: do it, answer with its result (0 = done), then the new state.
                val event = when (code) {
                    1 -> EVENT_ARMED.also { state.armed = true }
                    2 -> EVENT_DISARMED.also { state.armed = false }
                    4 -> EVENT_ENGINE_STARTED.also { state.engine = true; state.ignition = true }
                    8 -> EVENT_ENGINE_STOPPED.also { state.engine = false; state.ignition = false }
                    else -> EVENT_STATE
                }
                if (event != EVENT_STATE) addEvent(event, state.armed)
                reply(GEN_CONTROL, 1, byteArrayOf(KIND_UCR, 0))
                sendState(event)
            }
        }
    }

    private fun pcBase(sub: Int, data: ByteArray) {
        when (sub) {
            READ_TABLE -> { tableCursor = 0; pcBaseReply(0xA2, le32bytes(table.size)) }
            NEXT_CHUNK -> {
                val end = minOf(tableCursor + TABLE_CHUNK, table.size)
                pcBaseReply(0x80, table.copyOfRange(tableCursor, end))
                tableCursor = end
            }
            BASE_INFO -> pcBaseReply(0x92, byteArrayOf(1, 2, 3, 0))
            SAVE_INIT -> {
                saveSize = le32(data, 3).toInt()
                saveCrc = le32(data, 7).toInt()
                saving.reset()
                pcBaseReply(0x82, byteArrayOf(0))
            }
            SAVE_PACKET -> saving.write(data, 8, u8(data[7]))
            SAVE_END -> {
                val bytes = saving.toByteArray()
                val ok = bytes.size == saveSize && CRC32().apply { update(bytes) }.value.toInt() == saveCrc
                if (ok) table = bytes
                pcBaseReply(0x90, byteArrayOf(if (ok) 0 else 1))
            }
        }
    }

    private fun pcBaseReply(type: Int, content: ByteArray) =
        reply(GEN_CONTROL, 1, byteArrayOf(KIND_PC_BASE, 0xE0.toByte(), 1, 0, 0, type.toByte()) + content)

    private fun sendRecord(index: Int) {
        val record = history.getOrNull(index)
        if (record == null) reply(GEN_CONTROL, 1, byteArrayOf(KIND_HISTORY_END)) else reply(GEN_CONTROL, 1, record(KIND_HISTORY, record))
    }

    private fun sendState(event: Int) =
        reply(GEN_CONTROL, 1, record(KIND_STATE, Record(0, now2000(clockOffset).toInt(), event, 1, state.armed, state.engine)))

    private fun addEvent(event: Int, armed: Boolean) {
        history.add(0, Record(history.size + 1, now2000(clockOffset).toInt(), event, 1, armed, state.engine))
    }

    /** A state or history record: the fields at the offsets the unit's records use. */
    private fun record(kind: Byte, r: Record): ByteArray {
        val b = ByteArray(RECORD_SIZE)
        b[0] = kind
        put32(b, 1, r.id)
        put32(b, 5, r.time)
        b[9] = r.event1.toByte()
        b[10] = r.event2.toByte()
        b[11] = ((if (r.armed) 1 else 0) or (if (r.engine) 6 else 0)).toByte()
        b[13] = 0x60 // registered on the GSM network
        put16(b, 18, if (r.engine) 850 else 0)
        b[21] = (if (r.engine) 60 else 15).toByte()
        b[22] = 18
        b[23] = (-5).toByte()
        b[24] = 40
        b[25] = 6
        b[26] = 12
        b[27] = 3
        put32(b, 28, 55_751_244)
        put32(b, 32, 37_618_423)
        put16(b, 77, 1500)
        return b
    }

    private fun manufacture(): ByteArray {
        val b = ByteArray(18)
        b[0] = 7
        b[1] = 7
        put32(b, 2, 123_456)
        put16(b, 6, 12)
        put16(b, 8, 34)
        put32(b, 10, 700_000_000)
        put32(b, 14, 700_000_000)
        return b
    }

    // Frames to the app: 0x02, payload length (2 bytes LE), generation, answer (2 bytes LE),
    // payload, CRC-16/XMODEM (LE), as 20-byte notifications a connection interval apart.
    private fun reply(gen: Int, answer: Int, payload: ByteArray) {
        val body = byteArrayOf(payload.size.toByte(), (payload.size shr 8).toByte(), gen.toByte(), answer.toByte(), 0) + payload
        val crc = crc16(body)
        val frame = byteArrayOf(2) + body + byteArrayOf(crc.toByte(), (crc shr 8).toByte())
        val link = gatt ?: return
        val app = appCallback ?: return
        // Notifications go to the app whether or not it has written the 0x2902 client
        // configuration descriptor, whose writes are only passed on to the app; a Bluetooth LE
        // peripheral that follows the standard sends none until that descriptor enables them.
        for (start in frame.indices step 20) {
            if (!inRange) return
            app.onCharacteristicChanged(link, tx, frame.copyOfRange(start, minOf(start + 20, frame.size)))
            Thread.sleep(NOTIFY_INTERVAL_MS)
        }
    }

    private fun advertisement(): ByteArray {
        val uuid = ByteArray(16)
        put64(uuid, 0, SERVICE_UUID.leastSignificantBits)
        put64(uuid, 8, SERVICE_UUID.mostSignificantBits)
        val nameBytes = name.toByteArray()
        return byteArrayOf(2, 1, 6, 17, 7) + uuid + byteArrayOf((nameBytes.size + 1).toByte(), 9) + nameBytes
    }

    private fun defaultTable(t: ByteArray) {
        t[1] = 0x0B // daily autostart, start by voltage, start by temperature
        t[2] = 30; t[3] = 7 // daily at 07:30
        t[4] = 118 // 11.8 V
        t[6] = 2; t[7] = 15
        t[9] = (-18).toByte(); t[10] = 10
        t[746] = 5; t[747] = 8; t[748] = 3; t[749] = 4; t[750] = 6; t[751] = 9
    }

    private fun now2000(offset: Long) = System.currentTimeMillis() / 1000 - SECONDS_1970_TO_2000 + offset

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("00000004-cb9e-c5be-2316-6278917f8a2f")
        val RX_UUID: UUID = UUID.fromString("00000005-cb9e-c5be-2316-6278917f8a2f")
        val TX_UUID: UUID = UUID.fromString("00000006-cb9e-c5be-2316-6278917f8a2f")
        val CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        const val MANUFACTURE = 25
        const val MODEM_MODE = 23
        const val GEN_CONTROL = 129
        const val NEXT_RECORD = 253
        const val FIRST_RECORD = 254
        const val POLL = 255
        const val SYNC_TIME = 0xF1
        const val PC_BASE = 0xE0
        const val READ_TABLE = 34
        const val NEXT_CHUNK = 0xFF
        const val BASE_INFO = 18
        const val SAVE_INIT = 8
        const val SAVE_PACKET = 0
        const val SAVE_END = 16
        const val KIND_HISTORY_END: Byte = 0
        const val KIND_STATE: Byte = 1
        const val KIND_HISTORY: Byte = 2
        const val KIND_UCR: Byte = 4
        const val KIND_PC_BASE: Byte = 5
        const val EVENT_ARMED = 1
        const val EVENT_DISARMED = 2
        const val EVENT_ENGINE_STARTED = 4
        const val EVENT_ENGINE_STOPPED = 5
        const val EVENT_STATE = 20
        const val RECORD_SIZE = 79
        const val TABLE_SIZE = 1024
        const val TABLE_CHUNK = 64
        const val NOTIFY_INTERVAL_MS = 3L
        const val SECONDS_1970_TO_2000 = 946_684_800L

        private fun u8(b: Byte) = b.toInt() and 0xFF
        private fun le32(b: ByteArray, at: Int): Long = (0..3).fold(0L) { v, i -> v or (u8(b[at + i]).toLong() shl (8 * i)) }
        private fun le32bytes(v: Int) = ByteArray(4).also { put32(it, 0, v) }
        private fun put16(b: ByteArray, at: Int, v: Int) { b[at] = v.toByte(); b[at + 1] = (v shr 8).toByte() }
        private fun put32(b: ByteArray, at: Int, v: Int) { for (i in 0..3) b[at + i] = (v shr (8 * i)).toByte() }
        private fun put64(b: ByteArray, at: Int, v: Long) { for (i in 0..7) b[at + i] = (v shr (8 * i)).toByte() }

        /** CRC-16/XMODEM. */
        private fun crc16(bytes: ByteArray): Int {
            var crc = 0
            for (byte in bytes) {
                crc = crc xor (u8(byte) shl 8)
                repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
                crc = crc and 0xFFFF
            }
            return crc
        }
    }
}
