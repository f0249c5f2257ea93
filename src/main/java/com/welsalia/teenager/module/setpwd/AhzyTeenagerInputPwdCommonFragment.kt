package com.welsalia.teenager.module.setpwd

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.NavigationStack
import com.welsalia.teenager.ProgressSink
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentCommonInputPwdBinding

/**
 * The 6-digit password page of teenager mode; the "type" argument picks the step: 1 the present
 * password, 2 a new one, 3 the new one again (all three through [PwdConfirmClickListener]), 4 the
 * password that turns the mode off.
 */
class AhzyTeenagerInputPwdCommonFragment : BaseFragment<AhzyTeenagerFragmentCommonInputPwdBinding>() {

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val type = arguments?.getInt("type")
        mViewBinding.tvTitle.text = when (type) {
            2 -> "设置密码"
            3 -> "确认密码"
            else -> "输入密码"
        }
        mViewBinding.back.setOnClickListener(SetPwdClickListener(this, 0))
        mViewBinding.confirm.setOnClickListener(
            if (type == 4) View.OnClickListener { turnModeOff() } else PwdConfirmClickListener(type, this)
        )
    }

    /** Type 4: only the stored password turns the mode off. */
    private fun turnModeOff() {
        if (mViewBinding.verifyCode.text.toString() != ProgressSink.password) {
            Toast.makeText(requireContext(), "密码错误", Toast.LENGTH_SHORT).show()
            return
        }
        ProgressSink.password = null
        NavigationStack.navigate(bundleOf(Pair("tips", "青少年模式已关闭")))
    }
}
