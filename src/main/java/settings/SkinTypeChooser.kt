/*
 * Handles a pick from the skin type dialog: shows the chosen text, maps the skinNames entry at
 * that index to a SkinTypes constant, stores it, then shows the restart warning.
 */
package settings

import restart.showRestartWarning
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Ref
import ru.melritra.common.base.SkinTypes

internal class SkinTypeChooser(private val fragment: DisplaySettingsFragment, private val skinNames: Ref.ObjectRef<Array<String>>) : (MaterialDialog, Int, CharSequence) -> Unit {
    override operator fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        fragment.fragmentBinding.skinViewType.text = text
        // The name is uppercased before valueOf, so it must match a constant name apart from case,
        // or valueOf throws IllegalArgumentException.
        val type = SkinTypes.valueOf(skinNames.element[index].uppercase())
        fragment.appViewModel.skinType = type
        showRestartWarning(fragment, fragment.appViewModel.currentDevice?.withoutGsm == true)
    }
}
