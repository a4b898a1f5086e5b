/*
 * Turns a base manufacture response into the BluetoothDeviceBaseManufacture wrapper by copying its
 * name, firmware, serial and state, in that constructor order.
 */
package ru.melritra.common.bluetooth.handlers.device;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothDeviceBaseManufactureResponse;
import ru.melritra.common.bluetooth.entity.bluetooth.wrappers.BluetoothDeviceBaseManufacture;
import ru.melritra.common.bluetooth.handlers.BaseHandler;

public final class BluetoothBaseManufactureHandler extends BaseHandler<BluetoothDeviceBaseManufacture, BluetoothDeviceBaseManufactureResponse> {

    @Nullable
    @Override
    public Object map(@NotNull BluetoothDeviceBaseManufactureResponse bluetoothDeviceBaseManufactureResponse, @NotNull Continuation<? super BluetoothDeviceBaseManufacture> continuation) {
        // map returns the new wrapper at once as its value rather than through the continuation;
        // each of the four getters feeds exactly one constructor argument, so their order must
        // match the wrapper's.
        return new BluetoothDeviceBaseManufacture(
                bluetoothDeviceBaseManufactureResponse.getName(),
                bluetoothDeviceBaseManufactureResponse.getFirmware(),
                bluetoothDeviceBaseManufactureResponse.getSerial(),
                bluetoothDeviceBaseManufactureResponse.getState()
        );
    }
}
