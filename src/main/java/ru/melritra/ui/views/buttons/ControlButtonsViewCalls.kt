/*
 * Set-prefixed extension functions for ControlButtonsView's command ids and electric-car flag.
 * Each one only assigns the property, so any redraw or other effect depends on that property's own
 * setter.
 */
package ru.melritra.ui.views.buttons

// Setter-call forms of ControlButtonsView's properties, as its callers write them.

fun ControlButtonsView.setRightCommand(command: Int) { rightCommand = command }

fun ControlButtonsView.setTopLeftCommand(command: Int) { topLeftCommand = command }

fun ControlButtonsView.setTopRightCommand(command: Int) { topRightCommand = command }

fun ControlButtonsView.setBottomLeftCommand(command: Int) { bottomLeftCommand = command }

fun ControlButtonsView.setBottomRightCommand(command: Int) { bottomRightCommand = command }

fun ControlButtonsView.setCenterCommand(command: Int) { centerCommand = command }

fun ControlButtonsView.setElectricCar(electric: Boolean) { electricCar = electric }
