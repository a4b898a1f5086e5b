/*
 * States that the settings screens observe, covering both the alarm and NAV settings loads and the
 * push-rule list. Data classes carry the payload or the error, and the bare classes mark loading
 * and saving phases.
 */
package ru.melritra.common.viewModel.settings

import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.settings.NavSettings

/** What the settings screens show: loading, the settings, a failure, saving, the push rules. */
sealed class SettingsViewModelState

class LoadingSettingsViewModelState : SettingsViewModelState()

/**
 * The defaults give an empty loaded state, and fromServer stays false unless a caller sets it.
 */
data class LoadedSettingsViewModelState(val settings: AlarmSettings? = null, val fromServer: Boolean = false) : SettingsViewModelState()

data class LoadedNavSettingsViewModelState(val settings: NavSettings? = null, val fromServer: Boolean = false) : SettingsViewModelState()

data class FailLoadSettingsViewModelState(val code: Int?, val message: String? = null) : SettingsViewModelState()

class SavingSettingsViewModelState : SettingsViewModelState()

class SavedSettingsViewModelState : SettingsViewModelState()

class LoadingRulesViewModelState : SettingsViewModelState()

/**
 * The events list may be null as well as empty.
 */
data class LoadedRulesViewModelState(val events: List<Int>?) : SettingsViewModelState()

/**
 * An object, unlike the other marker states, so every saving-rules state is the same instance and
 * compares equal.
 */
object SavingRulesViewModelState : SettingsViewModelState()

data class FailLoadRulesViewModelState(val code: Int?, val message: String? = null) : SettingsViewModelState()
