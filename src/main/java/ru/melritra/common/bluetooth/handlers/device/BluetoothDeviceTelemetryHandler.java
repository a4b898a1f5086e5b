/*
 * Passes a control state response through unchanged: input and output types are the same, and map
 * returns the very object it receives, so the caller shares that instance with whoever built it.
 */
package ru.melritra.common.bluetooth.handlers.device;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlStateResponse;
import ru.melritra.common.bluetooth.handlers.BaseHandler;

public final class BluetoothDeviceTelemetryHandler extends BaseHandler<BluetoothControlStateResponse, BluetoothControlStateResponse> {

    @Nullable
    @Override
    public Object map(@NotNull BluetoothControlStateResponse bluetoothControlStateResponse, @NotNull Continuation<? super BluetoothControlStateResponse> continuation) {
        return bluetoothControlStateResponse;
    }
}
