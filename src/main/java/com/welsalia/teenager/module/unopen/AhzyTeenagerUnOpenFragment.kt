/*
 * A toolbar-less fragment that, once created, sets a light status bar on a white background. It
 * binds its data binding to the view lifecycle and wires the back and confirm buttons to two
 * shared dispatchers, with codes 0 and 1.
 */
package com.welsalia.teenager.module.unopen

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.FragmentClickListener
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentUnopenBinding
import ui.actions.ClickDispatcher
import statusbar.StatusBarUtils

class AhzyTeenagerUnOpenFragment : BaseFragment<AhzyTeenagerFragmentUnopenBinding>(
) {

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        StatusBarUtils.setLightMode(this@AhzyTeenagerUnOpenFragment.requireActivity(), true)
        this@AhzyTeenagerUnOpenFragment.requireActivity().window.statusBarColor = Color.WHITE
        // Using viewLifecycleOwner rather than the fragment stops binding updates when the view is
        // destroyed, even though the fragment instance survives.
        this.mViewBinding.lifecycleOwner = this@AhzyTeenagerUnOpenFragment.viewLifecycleOwner
        (this@AhzyTeenagerUnOpenFragment.mViewBinding as AhzyTeenagerFragmentUnopenBinding).back.setOnClickListener(
            ClickDispatcher(this@AhzyTeenagerUnOpenFragment, 0)
        )
        (this@AhzyTeenagerUnOpenFragment.mViewBinding as AhzyTeenagerFragmentUnopenBinding).confirm.setOnClickListener(
            FragmentClickListener(this@AhzyTeenagerUnOpenFragment, 1)
        )
    }
}
