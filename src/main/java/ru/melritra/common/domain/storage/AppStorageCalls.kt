package ru.melritra.common.domain.storage

import ru.melritra.common.domain.entity.device.AlarmDevice

// Accessor-call forms of AppStorage's properties, as its callers write them.

fun AppStorage.getAccessToken(): String? = accessToken

fun AppStorage.getPushToken(): String? = pushToken

fun AppStorage.setPushToken(token: String?) { pushToken = token }

fun AppStorage.getCurrentDevice(): AlarmDevice? = currentDevice

fun AppStorage.setCurrentDevice(device: AlarmDevice?) { currentDevice = device }
