/*
 * Opens a page for adding or editing a record, passing the record as a navigation extra. The view
 * model is built from the fragment arguments, and its fields are bound two-way to the layout. When
 * the view model holds a record, its fields are copied in to prefill the form. The back button
 * finishes the hosting activity.
 */
package com.ralveza.ast.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.FragmentNavigator2
import com.ralveza.ast.data.bean.RecordBean
import com.ralveza.ast.databinding.FragmentAddRecordBinding
import com.ralveza.ast.vm.AddRecordVm
import app.util2.ToastHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarUtils

class AddRecordFragment : BaseVMFragment<FragmentAddRecordBinding, AddRecordVm>() {

    companion object {

        /**
         * Throws a ClassCastException if the value passed in is not a LifecycleOwner. A null bean
         * is still stored under the "record" key.
         */
        fun launch(any: Any, bean: RecordBean?) {
            FragmentNavigator2.from(any as LifecycleOwner).apply {
                putExtra("record", bean)
                startFragment(AddRecordFragment::class.java, null)
            }
        }
    }


    /**
     * The arguments are handed to the view model's constructor, so the record extra set by launch
     * is available there.
     */
    override val mViewModel by viewModel<AddRecordVm> { parametersOf(arguments) }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        StatusBarUtils.setTransparent(requireActivity())
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        mViewBinding.lifecycleOwner = this
        // Fields map across by position, not by name: title goes to content, content goes to note,
        // and time goes to date.
        mViewModel.record?.let {
            mViewModel.content.value = it.title
            mViewModel.note.value = it.content
            mViewModel.date.value = it.time
        }

        mViewBinding.ivBack.setOnClickListener {
            activity?.finish()
        }
        // This fires on every change to note, so each keystroke past 100 characters shows the
        // toast again. The text itself is not cut.
        mViewModel.note.observe(this){
            if (it.length > 100){
                ToastHelper.show(this,"字数超出限制")
            }
        }

    }


}
