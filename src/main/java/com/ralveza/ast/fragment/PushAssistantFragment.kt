/*
 * Shows a filter screen of three tappable grids of fixed text labels plus a button, and keeps a
 * loading dialog in step with the view model's status. Each grid gets its own RecyclerView,
 * CommonAdapter and click listener, and each listener is built from the same list its adapter
 * shows, plus this fragment. Binding variables are set before the adapters are attached, so the
 * layout can reach the fragment and the view model. The status observer is registered last and is
 * tied to the fragment's lifecycle.
 */
package com.ralveza.ast.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.TypeBean
import com.ralveza.ast.databinding.FragmentPushAssistantBinding
import com.ralveza.ast.dialog.LoadingDialog
import com.ralveza.ast.vm.PushAssistantViewModel
import app.ui.handlers.ActionClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class PushAssistantFragment : BaseVMFragment<FragmentPushAssistantBinding, PushAssistantViewModel>() {

    companion object {
        const val UNSET_VALUE = 0
    }

    /**
     * All three filters start at the same label and are public. Nothing in this class assigns them
     * after that, so any change comes from code that holds a reference to the fragment.
     */
    var selectedCategory: String = "不限"
    var selectedGenre: String = "不限"
    var selectedRegion: String = "不限"
    /**
     * Lazy, so the dialog is built on the first status update, when requireContext() will succeed.
     * Later show and dismiss calls reuse that one instance.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    override val mViewModel by viewModel<PushAssistantViewModel>()
    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        StatusBarUtils.initSystemBar(requireActivity())

        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views by itself.
        mViewBinding.lifecycleOwner = this

        val dataList1 = listOf(
            TypeBean("电视剧"),
            TypeBean("电影"),
            TypeBean("综艺"),
            TypeBean("动漫"),
            TypeBean("少儿"),
            TypeBean("纪录片")
        )

        val dataList2 = listOf(
            TypeBean("青春"),
            TypeBean("古装"),
            TypeBean("爱情"),
            TypeBean("都市"),
            TypeBean("喜剧"),
            TypeBean("战争"),
            TypeBean("谍战"),
            TypeBean("偶像"),
            TypeBean("冒险"),
            TypeBean("穿越"),
            TypeBean("仙侠"),
            TypeBean("悬疑"),
            TypeBean("家庭"),
            TypeBean("历史"),
            TypeBean("年代")
        )

        val dataList3 = listOf(
            TypeBean("内地"),
            TypeBean("中国香港"),
            TypeBean("中国台湾"),
            TypeBean("韩国"),
            TypeBean("日本"),
            TypeBean("美国"),
            TypeBean("泰国")
        )

        // The first two grids use five columns and the region grid uses four. So the fifteen genre
        // labels fill exactly three rows, the six categories take two rows (five and one), and the
        // seven regions take two rows (four and three).
        mViewBinding.rv1.setLayoutManager(GridLayoutManager(requireContext(), 5))
        mViewBinding.rv1.setAdapter(
            object : CommonAdapter<TypeBean>(
                diffCallback = ListHelper.getSimpleItemCallback(),
                brId = 42,
                onItemClickListener = TypeSelectListener(dataList1, this@PushAssistantFragment),
            ) {
                override fun getLayoutId(position: Int) = R.layout.item_type
            }.apply {
                submitList(dataList1)
            })

        mViewBinding.rv2.setLayoutManager(GridLayoutManager(requireContext(), 5))
        mViewBinding.rv2.setAdapter(
            object : CommonAdapter<TypeBean>(
                diffCallback = ListHelper.getSimpleItemCallback(),
                brId = 42,
                onItemClickListener = FormSelectListener(dataList2, this@PushAssistantFragment),
            ) {
                override fun getLayoutId(position: Int) = R.layout.item_type
            }.apply {
                submitList(dataList2)
            })

        mViewBinding.rv3.setLayoutManager(GridLayoutManager(requireContext(), 4))
        mViewBinding.rv3.setAdapter(
            object : CommonAdapter<TypeBean>(
                diffCallback = ListHelper.getSimpleItemCallback(),
                brId = 42,
                onItemClickListener = AreaSelectListener(dataList3, this@PushAssistantFragment),
            ) {
                override fun getLayoutId(position: Int) = R.layout.item_type
            }.apply {
                submitList(dataList3)
            })

        // The button delegates to an ActionClickListener that holds this fragment, so whatever it
        // does runs against this fragment's state.
        mViewBinding.btnJb.setOnClickListener(ActionClickListener(this@PushAssistantFragment, 13))
        mViewModel.statusData.observe(this@PushAssistantFragment) {
            // States 1 and 2 keep the loading dialog on screen, any other state hides it
            if (it == 1 || it == 2) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
    }
}
