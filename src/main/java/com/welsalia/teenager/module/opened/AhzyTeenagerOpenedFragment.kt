package com.welsalia.teenager.module.opened

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.teenager.ProgressSink
import com.welsalia.teenager.R
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment

/**
 * The teenager page while the mode is on: change the password (input page type 1) or turn the
 * mode off with it (type 4). The page closes once the mode is off.
 */
class AhzyTeenagerOpenedFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ahzy_teenager_fragment_opened, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_modify_pwd).setOnClickListener { openInput(1) }
        view.findViewById<View>(R.id.tv_close).setOnClickListener { openInput(4) }
    }

    override fun onResume() {
        super.onResume()
        if (ProgressSink.password == null) {
            requireActivity().finish()
        }
    }

    private fun openInput(type: Int) {
        FragmentNavigator.FragmentNavigator2.with(this).put("type", type)
            .left(AhzyTeenagerInputPwdCommonFragment::class.java, type.toString())
    }
}
