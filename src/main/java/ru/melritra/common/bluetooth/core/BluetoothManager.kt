package ru.melritra.common.bluetooth.core

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.os.ParcelUuid
import java.util.UUID

/**
 * The app's layer over Android's Bluetooth LE: scans for peripherals that advertise a service,
 * connects to one, finds its rx (write) and tx (notify) characteristics, turns notifications on,
 * writes and reports it all to one delegate. One peripheral is connected at a time.
 */
class BluetoothManager(private val application: Application?) {
    private var _delegate: BluetoothManagerDelegate? = null
    private var _serviceUuid: UUID? = null
    private val _discovered = HashMap<String, BluetoothPeripheral>()
    @Volatile private var _gatt: BluetoothGatt? = null
    @Volatile private var _peripheral: BluetoothPeripheral? = null
    @Volatile private var _resetCurrentDevice = false

    private val adapter: BluetoothAdapter?
        get() = application?.getSystemService(android.bluetooth.BluetoothManager::class.java)?.adapter

    fun setDelegate(delegate: BluetoothManagerDelegate) {
        _delegate = delegate
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val peripheral = BluetoothPeripheral(result.device.address, result.scanRecord?.deviceName)
            synchronized(_discovered) { _discovered[peripheral.uuid] = peripheral }
            _delegate?.didDiscoverDevice(peripheral)
        }
    }

    /** Scans for peripherals advertising serviceUuid; each result goes to didDiscoverDevice. */
    fun scan(serviceUuid: UUID) {
        _serviceUuid = serviceUuid
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(serviceUuid)).build()
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        adapter?.bluetoothLeScanner?.startScan(listOf(filter), settings, scanCallback)
    }

    fun stopScanning() {
        adapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    /**
     * Connects to the peripheral with this address. A GATT client kept from a link the peripheral
     * dropped is reused for the same address.
     */
    fun connect(uuid: String) {
        val device = adapter?.getRemoteDevice(uuid) ?: return
        _resetCurrentDevice = false
        val kept = _gatt
        if (kept != null && kept.device.address == uuid) {
            kept.connect()
            return
        }
        kept?.close()
        _peripheral = synchronized(_discovered) { _discovered[uuid] }
            ?: BluetoothPeripheral(uuid, runCatching { device.name }.getOrNull())
        _gatt = device.connectGatt(application, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * Drops the link; didDisconnect follows. With resetCurrentDevice the GATT client is closed and
     * the peripheral forgotten, otherwise the client is kept for a later connect.
     */
    fun disconnect(bluetoothPeripheral: BluetoothPeripheral, resetCurrentDevice: Boolean) {
        if (_peripheral?.uuid != bluetoothPeripheral.uuid) return
        _resetCurrentDevice = resetCurrentDevice
        val gatt = _gatt
        val linked = gatt != null && application?.getSystemService(android.bluetooth.BluetoothManager::class.java)
            ?.getConnectionState(gatt.device, BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED
        gatt?.disconnect()
        if (linked) return
        // No state callback follows on a link that is already down.
        if (resetCurrentDevice) {
            gatt?.close()
            _gatt = null
            _peripheral = null
        }
        _delegate?.didDisconnect(bluetoothPeripheral)
    }

    /** Writes one chunk; didRxCharacteristcValueWrite follows when the peripheral has taken it. */
    fun writeCharacteristic(
        bluetoothPeripheral: BluetoothPeripheral,
        bluetoothCharacteristic: BluetoothCharacteristic,
        value: ByteArray,
        writeType: Int?,
    ) {
        val gatt = _gatt ?: return
        val characteristic = bluetoothCharacteristic.characteristic
        val type = writeType ?: BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeCharacteristic(characteristic, value, type)
        } else {
            characteristic.writeType = type
            characteristic.value = value
            gatt.writeCharacteristic(characteristic)
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val peripheral = _peripheral ?: return
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                _gatt = gatt
                _delegate?.didConnect(peripheral)
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (_resetCurrentDevice) {
                    gatt.close()
                    _gatt = null
                    _peripheral = null
                }
                _delegate?.didDisconnect(peripheral)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val peripheral = _peripheral ?: return
            val writable = BluetoothGattCharacteristic.PROPERTY_WRITE or
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
            // The service scanned for (any service when connecting by a saved address) with a
            // characteristic to write to (rx) and one that notifies (tx).
            for (service in gatt.services) {
                if (_serviceUuid != null && service.uuid != _serviceUuid) continue
                val rx = service.characteristics.firstOrNull { it.properties and writable != 0 } ?: continue
                val tx = service.characteristics.firstOrNull {
                    it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0
                } ?: continue
                _delegate?.didRxCharacteristcFound(peripheral, BluetoothCharacteristic(rx))
                gatt.setCharacteristicNotification(tx, true)
                val config = tx.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)
                if (config == null) {
                    _delegate?.didReady(peripheral)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    gatt.writeDescriptor(config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                } else {
                    config.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(config)
                }
                return
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val peripheral = _peripheral ?: return
            if (descriptor.uuid == CLIENT_CHARACTERISTIC_CONFIG && status == BluetoothGatt.GATT_SUCCESS) {
                _delegate?.didReady(peripheral)
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            _peripheral?.let { _delegate?.didRxCharacteristcValueWrite(it) }
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray,
        ) {
            _peripheral?.let { _delegate?.didTxCharacteristcValueChanged(it, value) }
        }

        @Deprecated("Called below Android 13")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            _peripheral?.let { _delegate?.didTxCharacteristcValueChanged(it, characteristic.value) }
        }
    }

    companion object {
        /** The standard descriptor that turns a characteristic's notifications on. */
        val CLIENT_CHARACTERISTIC_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
