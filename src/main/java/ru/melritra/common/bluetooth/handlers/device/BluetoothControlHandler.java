/*
 * Maps a control response to its payload, which map returns straight away as the handler's Integer
 * result, so no conversion or check sits between response and caller.
 */
package ru.melritra.common.bluetooth.handlers.device;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothControlUcrResponse;
import ru.melritra.common.bluetooth.handlers.BaseHandler;

public final class BluetoothControlHandler extends BaseHandler<Integer, BluetoothControlUcrResponse> {
    @Nullable
    @Override
    public Object map(@NotNull BluetoothControlUcrResponse bluetoothControlUcrResponse, @NotNull Continuation<? super Integer> continuation) {
        return bluetoothControlUcrResponse.getPayload();
    }
}
