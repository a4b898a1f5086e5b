/*
 * No-argument callback that opens a fixed payment information page from the balance fragment
 * through an ACTION_VIEW intent.
 */
package app.profile.callbacks

import android.content.Intent
import android.net.Uri
import ru.melritra.feature.profile.ui.BalanceFragment

class OpenInfoLambda(val fragment: BalanceFragment) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://payments.example/sberbank/app/info")
        })
    }
}
