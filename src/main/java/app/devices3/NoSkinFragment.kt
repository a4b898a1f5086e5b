package app.devices3

import androidx.fragment.app.Fragment

/** The picture page of a device shown without a vehicle picture (skin NOSKIN): it is empty. */
class NoSkinFragment : Fragment()
