package ru.melritra.feature.settings.ui.device.autostart.tabs.views

import callbacks.Callback2

// Setter-call form of AutostartScheduleView.onChanged, as the autostart screens write it.

fun AutostartScheduleView.setOnChanged(callback: Callback2?) { onChanged = callback }
