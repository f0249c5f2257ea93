package com.draririo.wuguofreeshortplays.ui.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.draririo.wuguofreeshortplays.R

/** The TV page (fragment_tv): the channel list over the chosen channel's lines, read on opening. */
class TvFragment : Fragment(), TvVM.OnFinishListener {

    val mViewModel: TvVM by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TvVM(this@TvFragment, requireActivity().application) as T
        })[TvVM::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tv, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_channel, ChannelVerticalListFragment())
                .replace(R.id.fl_line, LineFragment())
                .commit()
        }
        // A page made again (after a rotation) gets the model of the one before: it hears the finish.
        mViewModel.listener = this
        mViewModel.load()
    }

    override fun onFinish() {
        view?.findViewById<TextView>(R.id.tv_loading)?.visibility = View.GONE
    }
}
