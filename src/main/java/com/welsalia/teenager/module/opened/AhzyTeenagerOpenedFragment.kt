package com.welsalia.teenager.module.opened

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.click.ActionClickListener
import app.ui.click.BranchClickListener
import com.welsalia.teenager.ProgressSink
import com.welsalia.teenager.R

/**
 * The teenager page while the mode is on: change the password (input page type 1) or turn the
 * mode off with it (type 4). The page closes once the mode is off.
 */
class AhzyTeenagerOpenedFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ahzy_teenager_fragment_opened, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_modify_pwd).setOnClickListener(ActionClickListener(this, 0))
        view.findViewById<View>(R.id.tv_close).setOnClickListener(BranchClickListener(this, 0))
    }

    override fun onResume() {
        super.onResume()
        if (ProgressSink.password == null) {
            requireActivity().finish()
        }
    }
}
