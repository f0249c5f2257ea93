/*
 * Builds the introductions list in code when the view is created: eight text rows are added to the
 * layout's linear container. Each row shows its one-based number and gives its zero-based index to
 * a click listener bound to this fragment, so the first row reads 1 while its listener gets 0.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R

/** The drama introductions (review content): one entry per introduction, each opening its dialog. */
class DramaTextFragment : Fragment(R.layout.fragment_dramatext) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<LinearLayout>(R.id.ll_dramatext)
        for (index in 0 until 8) {
            val entry = TextView(requireContext())
            entry.text = getString(R.string.drama_introduction_item, index + 1)
            entry.setPadding(24, 24, 24, 24)
            entry.setOnClickListener(DramaTextClickListener(this, index))
            list.addView(entry)
        }
    }
}
