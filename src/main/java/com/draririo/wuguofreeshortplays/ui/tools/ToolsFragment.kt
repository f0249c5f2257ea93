/*
 * Fills the ll_tools column of fragment_tools with one centred text row per entry of tools, in
 * list order. Tapping a row opens that entry's fragment class through FragmentNavigator with no
 * arguments.
 */
package com.draririo.wuguofreeshortplays.ui.tools

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belnevel.shisy.module.main.home.HomeTvFragment
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.ui.tv.TvFragment
import com.ralveza.ast.fragment.AstHomeFragment
import com.ralveza.ast.fragment.CreateFragment
import com.ralveza.ast.fragment.RecordFragment
import com.welsalia.base.util.FragmentNavigator

/** The review-and-tool mode tools tab: one row per tool in [tools]; a tap opens the tool's page. */
class ToolsFragment : Fragment(R.layout.fragment_tools) {

    /** The tools listed: title and page. */
    private val tools = listOf<Pair<String, Class<out Fragment>>>(
        "电视直播" to TvFragment::class.java,
        "投屏" to HomeTvFragment::class.java,
        "创作" to CreateFragment::class.java,
        "记录" to RecordFragment::class.java,
        "分类推荐" to AstHomeFragment::class.java,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<LinearLayout>(R.id.ll_tools)
        for ((title, page) in tools) {
            list.addView(TextView(requireContext()).apply {
                text = title
                gravity = Gravity.CENTER
                textSize = 16f
                // setPadding takes pixels, so the 24 above and below each row is not scaled by
                // screen density.
                setPadding(0, 24, 0, 24)
                // this@ToolsFragment is needed because inside apply, this is the TextView; each
                // row's listener keeps its own page class.
                setOnClickListener { FragmentNavigator.from(this@ToolsFragment).startFragment(page, null) }
            })
        }
    }
}
