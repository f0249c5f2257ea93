/*
 * Shows the saved collection names in a list, with a native ad at the foot and a button to the add
 * page. The names come from AddCollectFragment.load and are reloaded into a local list on each
 * resume, so a name saved on the add page appears on return. An empty-state view shows only while
 * the list is empty.
 */
package com.draririo.wuguofreeshortplays.ui.collect

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draririo.wuguofreeshortplays.R
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.topon.module.nativee.NativeAdHelper2

/**
 * The review-and-tool mode collections tab: the saved collections, a button to the add page, and
 * the native feed ad at its foot.
 */
class CollectFragment : Fragment(R.layout.fragment_mycollect) {

    /**
     * Backing list of the inline adapter; replaced wholesale in onResume.
     */
    private val names = ArrayList<String>()

    /**
     * Rows only show a name; they have no click handling.
     */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_collect, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = names[position]
        }

        override fun getItemCount() = names.size
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ad is shown into fl_feed_ad each time the view is created.
        NativeAdHelper2(requireActivity(), "YOUR_NATIVE_AD_ID").show(view.findViewById<FrameLayout>(R.id.fl_feed_ad), null)
        view.findViewById<RecyclerView>(R.id.rv_collect).adapter = adapter
        view.findViewById<View>(R.id.tv_add).setOnClickListener {
            // Opens the add page with no arguments; the new name is picked up by onResume on
            // return.
            FragmentNavigator.from(this).startFragment(AddCollectFragment::class.java, null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Clearing before adding avoids doubling names on each resume.
        names.clear()
        names.addAll(AddCollectFragment.load(requireContext()))
        // The whole list is rebuilt, so a full notify is used.
        adapter.notifyDataSetChanged()
        // Done here rather than in onViewCreated because the count changes after saves on the add
        // page.
        requireView().findViewById<View>(R.id.tv_empty).visibility = if (names.isEmpty()) View.VISIBLE else View.GONE
    }
}
