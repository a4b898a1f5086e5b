/*
 * Adds get- and set-style extension functions on ApplicationViewModel; each reads or assigns one
 * of its properties directly, so accessor-style callers reach the same state as callers that use
 * the properties.
 */
package ru.melritra.common.viewModel.common

import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.device.AlarmDevice

// Accessor-call forms of ApplicationViewModel's properties, as screens written against the Java
// accessors call them.

fun ApplicationViewModel.getSkinType(): SkinTypes = skinType

fun ApplicationViewModel.getCurrentDevice(): AlarmDevice? = currentDevice

fun ApplicationViewModel.getEventFilters(): List<String>? = eventFilters

fun ApplicationViewModel.getAccessToken(): String? = accessToken

fun ApplicationViewModel.getMobileId(): String? = mobileId

/**
 * The id is assigned exactly as given, null included.
 */
fun ApplicationViewModel.setMobileId(id: String?) { mobileId = id }

fun ApplicationViewModel.getPushToken(): String? = pushToken

fun ApplicationViewModel.setPushToken(token: String?) { pushToken = token }

fun ApplicationViewModel.setOptionButtonsOpened(opened: Boolean) { optionButtonsOpened = opened }

fun ApplicationViewModel.setSkinViewPosition(position: Int) { skinViewPosition = position }

/**
 * The five command setters store the raw Int as is; these functions do no range check of their
 * own.
 */
fun ApplicationViewModel.setTopLeftCommand(command: Int) { topLeftCommand = command }

fun ApplicationViewModel.setTopRightCommand(command: Int) { topRightCommand = command }

fun ApplicationViewModel.setBottomLeftCommand(command: Int) { bottomLeftCommand = command }

fun ApplicationViewModel.setBottomRightCommand(command: Int) { bottomRightCommand = command }

fun ApplicationViewModel.setCenterCommand(command: Int) { centerCommand = command }
