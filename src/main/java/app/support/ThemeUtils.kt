package app.support

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.common.base.AppTheme

object ThemeUtils {
    /**
     * Определяет, активен ли ночной режим приложения.
     *
     * Пример использования:
     * ```
     * val isNight = ThemeUtils.isNightMode(context)
     * ```
     *
     * Внутренняя логика:
     * 1. Получаем текущую конфигурацию интерфейса из `resources`
     * 2. Извлекаем биты `UI_MODE_NIGHT_MASK` из `uiMode`
     * 3. Возвращаем `true`, если режим равен `UI_MODE_NIGHT_YES`
     *
     * @return `true`, если ночной режим активен, `false` в противном случае.
     */
    fun isNightMode(context: Context): Boolean {
        val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Применяет цвета строки статуса и нижней навигационной панели.
     * Внутренняя логика:
     * 1. Устанавливает цвет строки статуса и нижней панели навигации.
     * 2. Если ночной режим не активен и тема не тёмная, задаёт флаг SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
     *    и добавляет флаг SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.
     * @param appTheme выбранная тема приложения.
     */
    fun applyWindowTheme(activity: Activity, appTheme: AppTheme) {
        val window = activity.window
        val decorView = window.decorView
        // The status and navigation bars get the same color.
        window.statusBarColor = ContextCompat.getColor(activity, ColorIds.navigator_color)

        // With night mode on or the DARK theme, existing flags are left untouched.
        if (!isNightMode(activity) && appTheme != AppTheme.DARK) {
            // Plain assignment replaces all earlier flags. The next block ORs onto this value, so
            // the order of the two blocks matters.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        if (!isNightMode(activity) && appTheme != AppTheme.DARK) {
            // Light-bar flags switch the system icons to dark for a light background.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        window.navigationBarColor = ContextCompat.getColor(activity, ColorIds.navigator_color)
    }

    /**
     * Sets the night mode from the chosen theme: SYSTEM follows the system, LIGHT is day, DARK is
     * night. Any other AppTheme value leaves the current mode unchanged.
     */
    fun applyNightMode(appTheme: AppTheme) {
        when (appTheme) {
            AppTheme.SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            AppTheme.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            AppTheme.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> {}
        }
    }
}
