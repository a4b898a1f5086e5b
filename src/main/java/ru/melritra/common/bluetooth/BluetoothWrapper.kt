/*
 * Exchanges data with one connected peripheral through a Bluetooth manager. Outgoing chunks are
 * queued and written one at a time, and each write-completion callback starts the next. Incoming
 * notifications are joined into whole messages and passed to the subclass through
 * didReceivedRawData. Connection callbacks track the current peripheral and its readiness, then
 * fan out to registered delegates. One mutex keeps writes from overlapping with the joining of
 * received packets.
 */
package ru.melritra.common.bluetooth

import android.app.Application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.math.ceil

import ru.melritra.common.CBUUIDfromString
import ru.melritra.common.defaultDispatcher
import ru.melritra.common.bluetooth.core.BluetoothCharacteristic
import ru.melritra.common.bluetooth.core.BluetoothManager
import ru.melritra.common.bluetooth.core.BluetoothManagerDelegate
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.utils.getUShortLE

@ExperimentalUnsignedTypes
abstract class BluetoothWrapper(application: Application?) : BluetoothManagerDelegate {
    private val _manager = BluetoothManager(application)
    var _delegates: MutableList<BluetoothWrapperDelegate> = mutableListOf()
    private var _currentBluetoothPeripheral: BluetoothPeripheral? = null
    private var _isDeviceReady = false
    private var _rxCharacterisitc: BluetoothCharacteristic? = null
    private val _rxDataQueue: MutableList<ByteArray> = mutableListOf()
    private val _txDataQueue: MutableList<Byte> = mutableListOf()
    /**
     * Number of 20-byte packets expected for the message being joined; 0 until a type-2 first
     * packet sets it.
     */
    private var _txPacketCount = 0
    /**
     * True from the start of a write until a completion callback finds the send queue empty.
     */
    private var _writeInFlight = false
    private val _readMutex = Mutex()

    init {
        // Registers this wrapper so every manager callback below arrives here.
        _manager.setDelegate(this)
    }

    private fun onTxDataReceived(bytes: ByteArray) {
        // A first packet of type 2 carries the payload length in bytes 1..2; packets are 20 bytes long
        if (bytes[0].toInt() == 2 && _txDataQueue.isEmpty()) {
            // Example: length bytes 0x30, 0x00 read little-endian give 48; (48 + 8) / 20 = 2.8,
            // rounded up to 3 packets.
            val dataCount = bytes.copyOfRange(1, 3).getUShortLE()
            _txPacketCount = ceil((dataCount.toShort() + 8).toDouble() / 20).toInt()
        }

        _txDataQueue.addAll(bytes.toList())

        // After two 20-byte packets, 40 / 20 = 2 < 3, so it keeps waiting; the third gives 3 and
        // completes. If the first packet was not type 2, the count stays 0 and any data completes
        // at once.
        if (ceil(_txDataQueue.count() / 20.toDouble()).toInt() >= _txPacketCount) {
            val uBytesInt = _txDataQueue.toByteArray()
            println("onTxDataReceived = ${uBytesInt.toUByteArray()}")
            didReceivedRawData(uBytesInt)
            _txDataQueue.clear()
            // Resetting the count lets the next packet start a new message.
            _txPacketCount = 0
        }
    }

    private fun writeData(value: ByteArray) {
        val peripheral = _currentBluetoothPeripheral
        val characteristic = _rxCharacterisitc
        if (peripheral != null && characteristic != null) {
            // The write runs on its own coroutine under the mutex that also guards reassembly of
            // received data.
            CoroutineScope(defaultDispatcher).launch {
                _readMutex.withLock {
                    _manager.writeCharacteristic(peripheral, characteristic, value, null)
                }
            }
        }
    }

    // Public methods
    fun startScan() {
        _manager.scan("00000004-cb9e-c5be-2316-6278917f8a2f".CBUUIDfromString())
    }

    fun stopScan() {
        _manager.stopScanning()
    }

    fun connect(uuid: String) {
        _manager.connect(uuid)
    }

    fun disconnect(resetCurrentDevice:Boolean) {
        if(_currentBluetoothPeripheral != null)
            // resetCurrentDevice is passed through to the manager unchanged.
            _manager.disconnect(_currentBluetoothPeripheral!!,resetCurrentDevice)
    }

    fun isConnectedToDevice(): Boolean {
        // A connection alone is not enough; didReady must have followed didConnect.
        return _currentBluetoothPeripheral != null && this._isDeviceReady
    }

    // The queue is shared with the write callbacks, which come on another thread.
    @Synchronized
    fun sendData(value: List<ByteArray>) {
        // Data sent before the device is ready is dropped, not queued.
        if (!isConnectedToDevice()) return

        _rxDataQueue.addAll(value)

        println("sendData = ${value.flatMap { it.toUByteArray() }}")

        // Only the first chunk is written here, and only if no write is in flight; the rest go
        // out one by one from didRxCharacteristcValueWrite.
        if (!_writeInFlight && !_rxDataQueue.isNullOrEmpty() && _rxDataQueue.count() > 0) {
            // The flag is set before the write, so a later sendData appends only and does not
            // start a second write.
            _writeInFlight = true
            val data =  _rxDataQueue.removeAt(0)
            writeData(data)
        }
    }

    // Callbacks for subclasses and delegate registration
    abstract fun didReceivedRawData(data: ByteArray)

    open fun addDelegate(delegate: BluetoothWrapperDelegate) {
        _delegates.add(delegate)
    }

    open fun removeDelegate(delegate: BluetoothWrapperDelegate) {
        _delegates.remove(delegate)
    }

    // BluetoothManagerDelegate callbacks
    override fun didDiscoverDevice(bluetoothPeripheral: BluetoothPeripheral) {
        for (del in _delegates)
            del.didDiscover(bluetoothPeripheral)
    }

    override fun didConnect(bluetoothPeripheral: BluetoothPeripheral) {
        _currentBluetoothPeripheral = bluetoothPeripheral
        // Readiness is cleared on each new connection and set again only by didReady.
        _isDeviceReady = false

        for (del in _delegates)
            del.didConnect(bluetoothPeripheral)
    }

    override fun didDisconnect(bluetoothPeripheral: BluetoothPeripheral) {
        // Emptying both queues and the flag means nothing pending reaches the next device, and the
        // next sendData starts writing itself.
        _rxDataQueue.clear()
        _txDataQueue.clear()
        _writeInFlight = false
        _currentBluetoothPeripheral = null
        _isDeviceReady = false

        for (del in _delegates)
            del.didDisconnect(bluetoothPeripheral)
    }

    override fun didReady(bluetoothPeripheral: BluetoothPeripheral) {
        _isDeviceReady = true

        for (del in _delegates)
            del.didReady(bluetoothPeripheral)
    }

    override fun didRxCharacteristcFound(
        bluetoothPeripheral: BluetoothPeripheral,
        bluetoothCharacteristic: BluetoothCharacteristic,
    ) {
        _rxCharacterisitc = bluetoothCharacteristic
    }

    @Synchronized
    override fun didRxCharacteristcValueWrite(bluetoothPeripheral: BluetoothPeripheral) {
        // The flag stays true while chunks remain; once the queue is empty it turns false, so the
        // next sendData starts a write.
        _writeInFlight = !_rxDataQueue.isNullOrEmpty()
        if (_rxDataQueue.isNullOrEmpty()) return

        val data = _rxDataQueue.removeAt(0)

        writeData(data)
    }

    override fun didTxCharacteristcValueChanged(
        bluetoothPeripheral: BluetoothPeripheral,
        value: ByteArray?,
    ) {
        // Handled on the notifying thread, one notification after another, so the packets of a
        // message are joined in the order they came.
        runBlocking {
            // A null value is ignored, though it still takes the lock.
            _readMutex.withLock {
                if (value != null) {
                    onTxDataReceived(value)
                }
            }
        }
    }
}
