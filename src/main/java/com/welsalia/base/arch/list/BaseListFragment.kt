package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import stateview.StateViewConfig

/**
 * A page showing the [BaseListViewModel.dataList] of [mViewModel] through [pageAdapter] in the
 * layout's `recyclerView`. When the list is empty, the [stateViewBuilder]'s empty layout is shown
 * in `appPageStateContainer`; `refreshLayoutView`, when present, reloads the list. With
 * [LoadMoreType.AUTO] the next page loads when the list is scrolled to its end.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>() {

    abstract val pageAdapter: CommonAdapter<T>

    open val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(requireContext())

    open val loadMoreType: LoadMoreType
        get() = LoadMoreType.AUTO

    open val stateViewBuilder: StateViewConfig.StateViewBuilder
        get() = StateViewConfig.StateViewBuilder()

    private var emptyView: View? = null

    private var loadingMore = false

    /** A tap on an item ([view] is [itemView] or the child view tapped). */
    open fun onItemChildClick(itemView: View, view: View, t: T, position: Int) {
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        val root = mViewBinding.root
        emptyView = null
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = pageAdapter
        val refreshLayout = root.findViewById<SwipeRefreshLayout?>(R.id.refreshLayoutView)
        refreshLayout?.setOnRefreshListener { mViewModel.refresh() }
        if (loadMoreType == LoadMoreType.AUTO) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    // Asks once per change of the list; a page that adds nothing ends the paging.
                    if (dy > 0 && !loadingMore && !rv.canScrollVertically(1)) {
                        loadingMore = true
                        mViewModel.loadMore()
                    }
                }
            })
        }
        val emptyLayout = stateViewBuilder.emptyLayout
        mViewModel.dataList.observe(viewLifecycleOwner) { items ->
            loadingMore = false
            refreshLayout?.isRefreshing = false
            pageAdapter.submitList(items)
            showEmpty(root.findViewById(R.id.appPageStateContainer), emptyLayout, items.isEmpty())
        }
    }

    private fun showEmpty(container: ViewGroup?, layoutId: Int, isEmpty: Boolean) {
        if (container == null || layoutId == 0) return
        if (isEmpty && emptyView == null) {
            emptyView = layoutInflater.inflate(layoutId, container, false).also { container.addView(it) }
        }
        emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
