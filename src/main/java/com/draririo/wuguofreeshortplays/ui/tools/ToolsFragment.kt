package com.draririo.wuguofreeshortplays.ui.tools

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.belnevel.shisy.module.main.home.HomeTvFragment
import com.draririo.wuguofreeshortplays.R

/** The review-and-tool mode tools tab: it shows the screen-casting home. */
class ToolsFragment : Fragment(R.layout.fragment_tools) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.id = R.id.toolsCastHome
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, HomeTvFragment()).commit()
        }
    }
}
