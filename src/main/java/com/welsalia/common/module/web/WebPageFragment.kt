/*
 * A fragment whose whole view is a WebView loading the url argument, with the title argument set
 * as the activity title. Launcher opens it inside FragmentAttachActivity, passing intent extras
 * under the same EXTRA_URL and EXTRA_TITLE keys.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.welsalia.modulecommon.base.FragmentAttachActivity

/** A web page: the address [EXTRA_URL] in a web view, titled [EXTRA_TITLE]. */
class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            // A plain WebViewClient makes links load inside this WebView instead of being handed
            // to another app.
            webViewClient = WebViewClient()
            // Without a url argument the view stays blank.
            arguments?.getString(EXTRA_URL)?.let { loadUrl(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getString(EXTRA_TITLE)?.let { requireActivity().title = it }
    }

    object Launcher {
        /** Opens [url] as a page of its own from [fragment], for a result under [requestCode]. */
        @JvmStatic
        fun start(fragment: Fragment, url: String?, title: String?, requestCode: Int) {
            val intent = android.content.Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
                .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, WebPageFragment::class.java.name)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
            // Started from the fragment, so the result comes back to that fragment's
            // onActivityResult under requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
    }
}
