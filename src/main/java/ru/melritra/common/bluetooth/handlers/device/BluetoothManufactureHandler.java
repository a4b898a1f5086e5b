/*
 * Copies seven fields of a device manufacture response, from model and serial to versions and
 * timestamps, into a BluetoothDeviceManufacture and returns it directly from map.
 */
package ru.melritra.common.bluetooth.handlers.device;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothDeviceManufactureResponse;
import ru.melritra.common.bluetooth.entity.bluetooth.wrappers.BluetoothDeviceManufacture;
import ru.melritra.common.bluetooth.handlers.BaseHandler;

public final class BluetoothManufactureHandler extends BaseHandler<BluetoothDeviceManufacture, BluetoothDeviceManufactureResponse> {
    @Nullable
    @Override
    public Object map(@NotNull BluetoothDeviceManufactureResponse bluetoothDeviceManufactureResponse, @NotNull Continuation<? super BluetoothDeviceManufacture> continuation) {
        // Argument order must follow the wrapper's constructor: model, firmware model, serial
        // number, loader version, base version, production time, compile time; if two of these
        // share a type, swapping them would still compile.
        return new BluetoothDeviceManufacture(
                bluetoothDeviceManufactureResponse.getDeviceModel(),
                bluetoothDeviceManufactureResponse.getFirmwareDeviceModel(),
                bluetoothDeviceManufactureResponse.getSerialNumber(),
                bluetoothDeviceManufactureResponse.getLoaderVersion(),
                bluetoothDeviceManufactureResponse.getBaseVersion(),
                bluetoothDeviceManufactureResponse.getProductionTime(),
                bluetoothDeviceManufactureResponse.getCompileTime());
    }
}
