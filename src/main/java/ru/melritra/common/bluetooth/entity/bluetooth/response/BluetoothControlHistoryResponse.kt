/*
 * Parses one control-history record from the device into a BluetoothDeviceState. The constructor
 * reads fixed byte offsets from the companion object and builds AlarmStatusState and AlarmStatus
 * from them. It sets the result as the base wrapper's payload only when both event ids are
 * non-zero. Bytes up to offset 27 are read unguarded, so a record shorter than 28 bytes throws
 * from the constructor. Coordinates, mileage and the CAMPER-only flag are read inside a try, so a
 * shorter record past that point still yields a result.
 */
package ru.melritra.common.bluetooth.entity.bluetooth.response

import ru.melritra.common.bluetooth.entity.bluetooth.wrappers.BluetoothDeviceState
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.AlarmStatusState
import ru.melritra.common.domain.entity.updates.Can
import ru.melritra.common.utils.getUIntLE
import ru.melritra.common.utils.getUShortLE
import ru.melritra.common.utils.isBitSet

/**
 * page, offset and totalCount go to the base wrapper unchanged, and additionalTelemetryType
 * decides whether byte 36 is read.
 */
@Suppress("MagicNumber")
class BluetoothControlHistoryResponse(
    data: ByteArray,
    page: Int,
    offset: Int,
    totalCount: Int,
    val additionalTelemetryType: AdditionalTelemetryType,
) :
    BluetoothBaseResponseWrapper<BluetoothDeviceState>(page, offset, totalCount) {

    /**
     * Byte offsets into the record. Bytes 0, 16, 20 and 37 to 76 are not read here.
     */
    companion object {
        const val SYSTEM_ID_POSITION: Int = 1
        const val TIME_POSITION: Int = 5
        const val EVENT_ID1_POSITION: Int = 9
        const val EVENT_ID2_POSITION: Int = 10
        const val SECURITY_STATUS_POSITION: Int = 11
        const val N1_POSITION: Int = 12
        const val N2_POSITION: Int = 13
        const val N3_POSITION: Int = 14
        const val N4_POSITION: Int = 15
        const val STATUS_12_POSITION: Int = 17
        const val ENGINE_RPM_POSITION: Int = 18
        const val ENGINE_TEMPERATURE_POSITION: Int = 21
        const val INTERNAL_TEMPERATURE_POSITION: Int = 22
        const val OUT_TEMPERATURE_POSITION: Int = 23
        const val FUEL_LEVEL_POSITION: Int = 24
        const val SYSTEM_VOLTAGE_FRACTION_POSITION: Int = 25
        const val SYSTEM_VOLTAGE_POSITION: Int = 26
        const val GSM_LEVEL_POSITION: Int = 27
        const val LATITUDE_POSITION: Int = 28
        const val LONGITUDE_POSITION: Int = 32
        const val N5_POSITION: Int = 36
        const val MILEAGE_TO_ZERO_POSITION: Int = 77
    }

    init {
        val systemId = data.copyOfRange(SYSTEM_ID_POSITION, TIME_POSITION).getUIntLE()
        // The record holds seconds since 2000-01-01, so scaling to milliseconds and adding the
        // epoch offset gives Unix milliseconds; for example, a raw 1 becomes 946684801000.
        val time = (data.copyOfRange(TIME_POSITION, EVENT_ID1_POSITION).getUIntLE() * 1000L) +
            946684800000 // ms 2000 01 01
        val eventId1 = data[EVENT_ID1_POSITION]
        val eventId2 = data[EVENT_ID2_POSITION]
        // Bytes 11 to 17 are bit fields, with each flag taken from one bit through isBitSet; bit 5
        // of byte 11 is not read.
        val securityStatus = data[SECURITY_STATUS_POSITION].toInt().isBitSet(0)
        val ignStatus = data[SECURITY_STATUS_POSITION].toInt().isBitSet(1)
        val starterStatus = data[SECURITY_STATUS_POSITION].toInt().isBitSet(2)
        val holdOnStatus = data[SECURITY_STATUS_POSITION].toInt().isBitSet(3)
        val doorSensorStatus = data[SECURITY_STATUS_POSITION].toInt().isBitSet(4)
        val tiltSensorStatus = data[SECURITY_STATUS_POSITION].toInt().isBitSet(6)
        val alarmActiveStatus = data[SECURITY_STATUS_POSITION].toInt().isBitSet(7)
        val notificationStatus = data[N1_POSITION].toInt().isBitSet(0)
        val inhibitStatus = data[N1_POSITION].toInt().isBitSet(1)
        val battStatus = data[N1_POSITION].toInt().isBitSet(3)
        val impactSensorStatus = data[N1_POSITION].toInt().isBitSet(4)
        val reverseStatus = data[N1_POSITION].toInt().isBitSet(5)
        val parkingStatus = data[N1_POSITION].toInt().isBitSet(6)
        val alarmOnStatus = data[N2_POSITION].toInt().isBitSet(0)
        val guidanceStatus = data[N2_POSITION].toInt().isBitSet(1)
        val fuel1Status = data[N2_POSITION].toInt().isBitSet(2)
        val clutchStatus = data[N2_POSITION].toInt().isBitSet(3)
        val jammingStatus = data[N2_POSITION].toInt().isBitSet(4)
        val simReg = data[N2_POSITION].toInt().isBitSet(5)
        val gsmStatus = data[N2_POSITION].toInt().isBitSet(6)
        val n3Bit0 = data[N3_POSITION].toInt().isBitSet(0)
        val urgentAlarmMessage = data[N3_POSITION].toInt().isBitSet(1)
        val untimelyAlarmMessage = data[N3_POSITION].toInt().isBitSet(2)
        val n3Bit3 = data[N3_POSITION].toInt().isBitSet(3)
        val n3Bit4 = data[N3_POSITION].toInt().isBitSet(4)
        val n3Bit5 = data[N3_POSITION].toInt().isBitSet(5)
        val n3Bit6 = data[N3_POSITION].toInt().isBitSet(6)
        val n3Bit7 = data[N3_POSITION].toInt().isBitSet(7)
        val subscription = data[N4_POSITION].toInt().isBitSet(1)
        val n4Bit2 = data[N4_POSITION].toInt().isBitSet(2)
        val gmtPlus = data[STATUS_12_POSITION].toInt().isBitSet(0)
        val ridingMode = data[STATUS_12_POSITION].toInt().isBitSet(1)
        // Engine RPM is an unsigned 16-bit value from bytes 18 and 19.
        val engineRpm = data.copyOfRange(ENGINE_RPM_POSITION, ENGINE_RPM_POSITION + 2)
            .getUShortLE()
        // Data bytes are signed, so temperatures and fuel range from -128 to 127; for example,
        // 0xF6 reads as -10.
        val engineTemperature = data[ENGINE_TEMPERATURE_POSITION].toInt()
        val internalTemperature = data[INTERNAL_TEMPERATURE_POSITION].toInt()
        val outTemperature = data[OUT_TEMPERATURE_POSITION].toInt()
        val fuelLevel = data[FUEL_LEVEL_POSITION].toInt()
        val systemSVoltageFraction = data[SYSTEM_VOLTAGE_FRACTION_POSITION].toInt()
        // Whole volts come from byte 26 and tenths from byte 25; for example, 12 and 6 give 12.6.
        val systemVoltage =
            data[SYSTEM_VOLTAGE_POSITION].toFloat() + systemSVoltageFraction.toFloat().div(10F)
        // A level byte of 0 to 3 passes through and 4 or more becomes 3. The comparison is on the
        // signed byte, so 0x80 and above pass through as negatives.
        val cellSignal = data[GSM_LEVEL_POSITION].let {
            if (it < 4) {
                it.toInt()
            } else {
                3
            }
        }

        // These defaults are kept when the record ends before the fields: zero coordinates, no
        // mileage and privilegies off.
        var latitudeTemp = 0
        var longitudeTemp = 0
        var mileageToZero: Int? = null
        var privilegiesStatus = false
        try {
            // Coordinates are unsigned 32-bit values turned into Int with their bits kept, then
            // divided by 1,000,000 below; for example, 55755826 gives 55.755826. A record shorter
            // than 32 bytes makes copyOfRange throw here, and both coordinates stay 0.
            latitudeTemp = data.copyOfRange(LATITUDE_POSITION, LONGITUDE_POSITION).getUIntLE().toInt()
            longitudeTemp = data.copyOfRange(LONGITUDE_POSITION, LONGITUDE_POSITION + 4)
                .getUIntLE().toInt()
            // The mileage needs both of its bytes, 77 and 78.
            if (data.size > MILEAGE_TO_ZERO_POSITION + 1) {
                mileageToZero = data.copyOfRange(MILEAGE_TO_ZERO_POSITION, MILEAGE_TO_ZERO_POSITION + 2)
                    .getUShortLE()
            }
            // Bit 6 of byte 36 is read only for CAMPER telemetry.
            if (additionalTelemetryType == AdditionalTelemetryType.CAMPER) {
                privilegiesStatus = data[N5_POSITION].toInt().isBitSet(6)
            }
        } catch (t: Throwable) {
            // short packet: the values read before the failure are kept
        }

        // The record's bits that AlarmStatusState holds.
        val alarmStatusState = AlarmStatusState(
            locked = securityStatus,
            alarm = alarmOnStatus,
            engine = starterStatus,
            ignition = ignStatus,
            parking = parkingStatus,
        )

        // The voltage already holds the tenths.
        val alarmStatus = AlarmStatus(
            created = time,
            deviceState = alarmStatusState,
            latitude = latitudeTemp.toDouble().div(1000000),
            longitude = longitudeTemp.toDouble().div(1000000),
            engineRpm = engineRpm,
            engineTemp = engineTemperature,
            internalTemp = internalTemperature,
            outTemp = outTemperature,
            fuel = fuelLevel,
            gsmLevel = cellSignal,
            voltage = systemVoltage,
            can = Can(mileageToZero, null, null, null, null, null, null, null, null, null, null),
        )

        // A record with either event id at zero sets no payload. The ids are masked to 0 to 255,
        // so a byte of -1 becomes 255.
        if (eventId1.toInt() != 0 && eventId2.toInt() != 0) {
            setPayload(
                BluetoothDeviceState(
                    status = alarmStatus,
                    eventId1 = eventId1.toInt() and 0xFF,
                    eventId2 = eventId2.toInt() and 0xFF,
                ),
            )
        }
    }
}
