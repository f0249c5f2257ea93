/*
 * Runs a three-step password flow on the input-password fragment, picked by the type given at
 * construction. Step 1 opens a new input screen with type 2. Step 2 passes the typed code forward
 * as "pwd" into a type 3 screen. Step 3 checks the re-entered code against that argument before
 * saving it. A null type, or any other value, makes the click do nothing.
 */
package com.welsalia.teenager.module.setpwd

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.base.util.NavigationStack
import com.welsalia.teenager.ProgressSink
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentCommonInputPwdBinding

class PwdConfirmClickListener(
    private val type: Int?,
    private val fragment: AhzyTeenagerInputPwdCommonFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (this.type != null) {
            when (this.type) {
                1 -> {
                    val navigator = FragmentNavigator.FragmentNavigator2.with(this.fragment)
                    navigator.put("type", 2)
                    navigator.left(
                        AhzyTeenagerInputPwdCommonFragment::class.java,
                        "2"
                    )
                    return
                }
                2 -> {
                    // The code typed on this screen becomes the "pwd" argument that the step-3
                    // screen compares against.
                    val v = (this.fragment.mViewBinding as AhzyTeenagerFragmentCommonInputPwdBinding).verifyCode.text.toString()
                    val navigator = FragmentNavigator.FragmentNavigator2.with(this.fragment)
                    navigator.put("pwd", v)
                    navigator.put("type", 3)
                    navigator.left(
                        AhzyTeenagerInputPwdCommonFragment::class.java,
                        "3"
                    )
                    return
                }
                3 -> {
                    val pwdToken = (this.fragment.mViewBinding as AhzyTeenagerFragmentCommonInputPwdBinding).verifyCode.text.toString()
                    // If the fragment has no arguments or no "pwd" entry, the right side is null
                    // and never equals the typed string, so the mismatch toast shows.
                    if (pwdToken != this.fragment.arguments?.getString("pwd")) {
                        Toast.makeText(this.fragment.requireContext(), "两次输入的密码不一致", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Reached only on a match; the password is stored before
                    // NavigationStack.navigate is called with the success tip bundle.
                    ProgressSink.password = pwdToken
                    NavigationStack.navigate(bundleOf(Pair("tips", "密码修改成功")))
                }
            }
        }
    }
}
