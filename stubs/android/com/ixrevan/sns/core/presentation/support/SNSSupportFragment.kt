// Stand-in for the SNS SDK's support screen (the SDK and its support service can't be had here): a plain screen.
package com.ixrevan.sns.core.presentation.support

import androidx.fragment.app.Fragment

class SNSSupportFragment : Fragment() {
    companion object {
        fun newInstance() = SNSSupportFragment()
    }
}
