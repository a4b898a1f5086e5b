/*
 * Extracts the modem mode from a get-modem-mode response: map returns its payload as the
 * BluetoothDeviceModemMode result, LOADER or BASE, directly rather than through the continuation.
 */
package ru.melritra.common.bluetooth.handlers.device;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothDeviceModemMode;
import ru.melritra.common.bluetooth.entity.bluetooth.response.BluetoothGetModemModeResponse;
import ru.melritra.common.bluetooth.handlers.BaseHandler;

/**
 * The first type argument is the result type and the second is the response that map takes.
 */
public final class BluetoothModemModeHandler extends BaseHandler<BluetoothDeviceModemMode, BluetoothGetModemModeResponse> {

    @Nullable
    @Override
    public Object map(@NotNull BluetoothGetModemModeResponse bluetoothGetModemModeResponse,
                      @NotNull Continuation<? super BluetoothDeviceModemMode> continuation) {

        return bluetoothGetModemModeResponse.getPayload();
    }
}
