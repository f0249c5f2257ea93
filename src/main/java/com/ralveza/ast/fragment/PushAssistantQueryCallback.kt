/*
 * Handles the text returned by a push assistant query. A non-empty result clears the view model's
 * keyword and content data, then opens a full-width bottom dialog. The dialog shows the category,
 * genre and region picked through the select listeners, the title filter and the returned text. An
 * empty result counts as a failed fetch and only shows a toast.
 */
package com.ralveza.ast.fragment

import android.view.Gravity
import com.welsalia.teenager.CancelClickListener
import com.rainy.dialog.bindDialog
import com.ralveza.ast.R
import com.ralveza.ast.databinding.DialogFilmLayoutBinding
import app.util2.ToastHelper

class PushAssistantQueryCallback(
    private val fragment: PushAssistantFragment
) : (String) -> Unit {
    override fun invoke(queryContent: String) {
        if (queryContent.isNotEmpty()) {
            // Only the view model state is reset; the dialog still gets the text through
            // contentText.
            fragment.mViewModel.keyword = ""
            fragment.mViewModel.contentData.value = ""
            val contentText = queryContent

            bindDialog<DialogFilmLayoutBinding> {
                layoutId = R.layout.dialog_film_layout
                widthScale(1f)
                gravity(Gravity.BOTTOM)
                // The selections are read when the dialog binds, so they reflect the taps made
                // before this query.
                action = { binding, dialog ->
                    binding.btnDesc.text = fragment.selectedCategory
                    binding.btnDesc2.text = fragment.selectedGenre
                    binding.btnDesc3.text = fragment.selectedRegion
                    if (fragment.mViewModel.titleData.value!!.isEmpty()) {
                        // An empty title filter is shown as the unrestricted label; titleData
                        // itself must not be null.
                        binding.btnDesc4.text = "不限"
                    } else {
                        binding.btnDesc4.text = fragment.mViewModel.titleData.value!!
                    }
                    binding.tvContent.text = contentText
                    binding.ivClose.setOnClickListener(CancelClickListener(dialog, 1))
                }
            }.show(fragment.requireActivity())

        } else {
            ToastHelper.showToast(fragment, "获取失败，请稍后重试")
        }
    }
}
