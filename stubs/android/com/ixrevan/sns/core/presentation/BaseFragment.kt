// Stand-in for the SNS SDK's fragment base (the SDK can't be had here): a fragment with its view model.
package com.ixrevan.sns.core.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

abstract class BaseFragment<VM : ViewModel> : Fragment() {
    abstract val viewModel: VM

    val lifecycleActivity: FragmentActivity?
        get() = activity
}
