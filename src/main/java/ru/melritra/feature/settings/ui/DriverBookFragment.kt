/*
 * Shows the driver logs screen. The toolbar title comes from the driver_logs_title string
 * resource. The whole content is a Compose view that renders DriverBooks. The lifecycle overrides
 * only call their super methods.
 */
package ru.melritra.feature.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.base.BaseToolbarFragment
import ru.melritra.connect.R.string as StringResources

class DriverBookFragment : BaseToolbarFragment() {
    override fun getTitleRes(): Int = StringResources.driver_logs_title
    override fun isHomeAsUp() = true
    override fun isBackNavigation() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * The ComposeView is built from requireContext(), so the fragment must be attached. setContent
     * makes DriverBooks the only content of the returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
           DriverBooks()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
