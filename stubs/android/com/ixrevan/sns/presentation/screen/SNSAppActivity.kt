// Stand-in for the SNS SDK's screen (the SDK and its servers can't be had here): a plain screen holding the SDK's
// fragments.
package com.ixrevan.sns.presentation.screen

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ixrevan.sns.R

class SNSAppActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.sns_container })
    }
}
