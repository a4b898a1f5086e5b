package ru.melritra.feature.settings.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** The driver log's content: so far the placeholder text (its compiled form is app.settings.SettingsComposable). */
@Composable
fun DriverBooks() = Text("!!!")
