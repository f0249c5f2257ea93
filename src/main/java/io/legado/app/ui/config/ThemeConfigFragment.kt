package io.legado.app.ui.config

import androidx.fragment.app.Fragment

/** The reader's theme settings page. */
class ThemeConfigFragment : Fragment() {
    companion object {
        /** Re-creates the page's activity so that a changed theme shows. */
        @JvmStatic
        fun B(fragment: ThemeConfigFragment) {
            fragment.activity?.recreate()
        }
    }
}
