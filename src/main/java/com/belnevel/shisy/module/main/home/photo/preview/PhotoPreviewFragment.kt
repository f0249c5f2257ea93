/*
 * Shows one photo from PhotoPreviewViewModel, which Koin builds from this fragment's arguments
 * holding the media_resource entity; the binding gets the view model and this fragment as page,
 * with no toolbar or status bar padding.
 */
package com.belnevel.shisy.module.main.home.photo.preview

import android.os.Bundle
import com.belnevel.shisy.databinding.FragmentPhotoPreviewBinding
import com.belnevel.shisy.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhotoPreviewFragment : MYBaseFragment<FragmentPhotoPreviewBinding, PhotoPreviewViewModel>() {
    override val mViewModel by viewModel<PhotoPreviewViewModel> { parametersOf(arguments) }
    override fun isSupportToolbar() = false
    override fun shouldPadStatusBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
    }
}
