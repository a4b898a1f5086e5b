/*
 * Maps a server device to the app's device and fills gaps with defaults: a missing id becomes -1
 * and a missing name becomes an empty string.
 */
package ru.melritra.common.data.mappers.device

import ru.melritra.common.data.mappers.Mapper
import ru.melritra.common.data.source.network.entity.device.ApiDevice
import ru.melritra.common.domain.entity.device.AlarmDevice

/** A server device to the app's device; a feature flag counts as on when it is 1. */
class DeviceMapper : Mapper<ApiDevice, AlarmDevice> {
    override fun transform(data: ApiDevice): AlarmDevice = with(data) {
        // A missing features object, a missing flag, or any value other than 1 all read as false.
        val f = features
        // isNav is true when any one of nav11, nav12 or nav12egts is 1. controlEnabled comes from
        // permissions.control, not from features.
        AlarmDevice(
            id = id ?: -1,
            name = name.orEmpty(),
            type = type,
            model = model,
            firmware = firmware,
            photo = photo,
            phone1 = phone,
            phone2 = phone1,
            controlEnabled = permissions?.control == 1,
            bluetoothAvailable = f?.bluetooth == 1,
            heaterAvailable = f?.heater == 1,
            autostartAvailable = f?.autostart == 1,
            connectionAvailable = f?.connection == 1,
            notificationAvailable = f?.notification == 1,
            sensorsAvailable = f?.sensors == 1,
            scheduleAvailable = f?.schedule == 1,
            isCamper = f?.camper == 1,
            isMoto = f?.moto == 1,
            isNav11 = f?.nav11 == 1,
            isNav12 = f?.nav12 == 1,
            isNav12Egts = f?.nav12egts == 1,
            isNav = f?.nav11 == 1 || f?.nav12 == 1 || f?.nav12egts == 1,
            isNavMove = f?.track == 1,
            isObdCodes = f?.obd_codes == 1,
            isStealthMode = f?.stealth_mode == 1,
            isSaveModeTime = f?.save_mode_time == 1,
            isUseWatchLikeTag = f?.watch_like_tag == 1,
        )
    }
}
