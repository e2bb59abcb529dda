// Stand-in for the Facebook SDK's share dialog (the SDK needs a Facebook app id and Facebook's servers, which can't
// be had here): like the SDK without the Facebook app, it opens Facebook's web share page for the link.
package com.facebook.share.widget

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.facebook.share.model.ShareLinkContent

class ShareDialog(private val activity: Activity?) {

    fun show(content: ShareLinkContent, mode: Mode) {
        val page = Uri.parse("https://www.facebook.com/sharer/sharer.php").buildUpon()
            .appendQueryParameter("u", content.contentUrl?.toString())
            .appendQueryParameter("hashtag", content.shareHashtag?.hashtag)
            .build()
        activity?.startActivity(Intent(Intent.ACTION_VIEW, page))
    }

    enum class Mode { AUTOMATIC, NATIVE, WEB, FEED }
}
