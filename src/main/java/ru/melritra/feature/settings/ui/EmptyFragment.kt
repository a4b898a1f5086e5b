/*
 * Shows a fixed layout with no logic. It inflates fragment_empty without attaching it to the
 * container, and returns that view to the fragment manager.
 */
package ru.melritra.feature.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.melritra.connect.R.layout as LayoutIds

class EmptyFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.fragment_empty, container, false)
}
