package ru.melritra.ui.views.settings

import callbacks.Callback2

// Setter-call forms of SettingsSliderView's properties, as the settings screens write them.

fun SettingsSliderView.setOnChanged(callback: Callback2?) { onChanged = callback }

fun SettingsSliderView.setValue(value: Float) { this.value = value }
