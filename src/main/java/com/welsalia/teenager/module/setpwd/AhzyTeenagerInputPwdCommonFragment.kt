package com.welsalia.teenager.module.setpwd

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentCommonInputPwdBinding

/**
 * The 6-digit password page of teenager mode; the "type" argument picks the step: 1 the present
 * password, 2 a new one, 3 the new one again, 4 the password that turns the mode off.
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
        mViewBinding.confirm.setOnClickListener(PwdConfirmClickListener(type, this))
    }
}
