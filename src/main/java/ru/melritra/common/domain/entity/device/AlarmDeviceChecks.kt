package ru.melritra.common.domain.entity.device

// Call forms of AlarmDevice's type flags, as their callers write them.

fun AlarmDevice.isCamper(): Boolean = isCamper

fun AlarmDevice.isMoto(): Boolean = isMoto

fun AlarmDevice.isTruck(): Boolean = isTruck

fun AlarmDevice.isNav11(): Boolean = isNav11

fun AlarmDevice.isNav12(): Boolean = isNav12

fun AlarmDevice.isNav12Egts(): Boolean = isNav12Egts

fun AlarmDevice.isNavMove(): Boolean = isNavMove
