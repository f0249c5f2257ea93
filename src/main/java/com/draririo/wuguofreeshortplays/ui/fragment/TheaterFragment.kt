/*
 * Shows a category bar and the dramas of the chosen category. On each change of the view model's
 * names, the bar is rebuilt as one text tab per name, and tapping a tab calls select with that
 * name. Drama lists reach the adapter through a router that holds a cast-and-update lambda. A row
 * tap stores the drama, sets the entry source to DEFAULT and starts DramaDetailActivity.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.ui.activity.DramaDetailActivity
import com.draririo.wuguofreeshortplays.ui.adapter.DramaAdapter
import com.draririo.wuguofreeshortplays.util.DramaListUtil
import com.draririo.wuguofreeshortplays.viewmodel.TheaterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The theatre tab: the categories, and the dramas of the one chosen. */
class TheaterFragment : Fragment(R.layout.fragment_theater) {

    private val viewModel: TheaterViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = DramaAdapter { position ->
            DramaDetailActivity.currentDrama = viewModel.dramaList.value?.getOrNull(position) ?: return@DramaAdapter
            DramaDetailActivity.setEnterFrom(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
            DramaDetailActivity.start(requireActivity())
        }
        view.findViewById<RecyclerView>(R.id.rv_drama).adapter = adapter
        // The lambda takes Any? to fit the router and casts back to a list of dramas; the cast is
        // unchecked because of erasure, so a wrong element type would fail only where an element
        // is used.
        val showDramas: (Any?) -> Unit = { list ->
            @Suppress("UNCHECKED_CAST")
            DramaListUtil.updateAdapter(adapter, list as List<DJXDrama>)
        }
        viewModel.dramaList.observe(viewLifecycleOwner, ObserverRouter(showDramas, 0))
        val bar = view.findViewById<LinearLayout>(R.id.ll_category)
        viewModel.categories.observe(viewLifecycleOwner) { names ->
            bar.removeAllViews()
            for (name in names) {
                val tab = TextView(requireContext())
                tab.text = name
                tab.setPadding(24, 16, 24, 16)
                tab.setOnClickListener { viewModel.select(name) }
                bar.addView(tab)
            }
        }
        // Categories are fetched only while none are held, so a recreated view reuses the names
        // already loaded.
        if (viewModel.categories.value == null) viewModel.loadCategories()
    }
}
