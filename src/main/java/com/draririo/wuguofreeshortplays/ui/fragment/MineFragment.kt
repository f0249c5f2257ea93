/*
 * Builds the mine tab: a recently watched list, a switch, and two entries that open the
 * introductions page and the review theatre through the fragment navigator. An updater bound to
 * this fragment fills the list whenever the view model's list changes. onResume calls load, so the
 * list is refreshed each time the tab returns to the foreground. The switch writes each new state
 * into a LiveData that is local to this view.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.ui.activity.AuditTheaterFragment
import com.draririo.wuguofreeshortplays.ui.adapter.DramaAdapter
import com.draririo.wuguofreeshortplays.viewmodel.MineViewModel
import com.welsalia.base.util.FragmentNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The "mine" tab (review mode): the switch, the introductions and theatre, recently watched dramas. */
class MineFragment : Fragment(R.layout.fragment_mine) {

    private val viewModel: MineViewModel by viewModel()

    fun mineViewModel(): MineViewModel = viewModel

    val dramaAdapterLazy = lazy { DramaAdapter(MineDramaClickHandler(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.rv_drama).adapter = dramaAdapterLazy.value
        viewModel.dramaList.observe(viewLifecycleOwner, Observer(MineDramaListUpdater(this)))
        // The switch's changes reach the model through the shared observer (kind 0).
        val checked = MutableLiveData<Boolean?>()
        checked.observe(viewLifecycleOwner, MultiCaseObserver(this, 0))
        // A checked-change listener fires on every real change of state, including one set from
        // code, so a programmatic toggle reaches the observer too.
        view.findViewById<CompoundButton>(R.id.sw_mine).setOnCheckedChangeListener { _, isChecked ->
            checked.value = isChecked
        }
        view.findViewById<View>(R.id.tv_mine_text).setOnClickListener {
            FragmentNavigator.from(this).startFragment(DramaTextFragment::class.java, null)
        }
        view.findViewById<View>(R.id.tv_mine_theater).setOnClickListener {
            FragmentNavigator.from(this).startFragment(AuditTheaterFragment::class.java, null)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }
}
