package ru.melritra.common.viewModel.common

import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.device.AlarmDevice

// Getter-call forms of ApplicationViewModel's properties, as screens written against the Java
// accessors call them.

fun ApplicationViewModel.getSkinType(): SkinTypes = skinType

fun ApplicationViewModel.getCurrentDevice(): AlarmDevice? = currentDevice

fun ApplicationViewModel.getEventFilters(): List<String>? = eventFilters
