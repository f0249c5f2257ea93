/*
 * Home screen fragment without a toolbar. Its ViewModel state comes from the fragment arguments,
 * or an empty bundle if there are none. Its members are final, so subclasses cannot change this
 * setup. openClazz starts AstClazzActivity inside FragmentAttachActivity.
 */
package com.ralveza.ast.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.FragmentNavigator2
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.ralveza.ast.databinding.AstFragmentHomeBinding
import com.ralveza.ast.vm.AstHomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

open class AstHomeFragment :
    BaseVMFragment<AstFragmentHomeBinding, AstHomeViewModel>() {

    private val viewModel: AstHomeViewModel by viewModel(state = { arguments ?: bundleOf() })

    final override fun isSupportToolbar(): Boolean = false

    final override val mViewModel: AstHomeViewModel
        get() = viewModel

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.initSystemBar(requireActivity())
        mViewBinding.vm = viewModel
        mViewBinding.page = this
        // Uses the view's lifecycle owner, so bindings stop updating once the view is destroyed.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

    }

    /**
     * Passes i unchanged as the "position" extra.
     */
    fun openClazz(i: Int) {
        FragmentNavigator2.from(this)
            .putExtra("position", i)
            .start(AstClazzActivity::class.java.name, FragmentAttachActivity::class.java, null)
    }
}
