package com.welsalia.base.arch

import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment

/**
 * A framework page's button; [kind] 1 (the teenager page's confirm) opens the password page that
 * sets a new password (type 2).
 */
class FragmentClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> FragmentNavigator.FragmentNavigator2.with(fragment).put("type", 2)
                .left(AhzyTeenagerInputPwdCommonFragment::class.java, "2")
        }
    }
}
