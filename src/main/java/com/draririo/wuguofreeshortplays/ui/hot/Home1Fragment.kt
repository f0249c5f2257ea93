package com.draririo.wuguofreeshortplays.ui.hot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R
import com.draririo.wuguofreeshortplays.ui.tv.TvFragment
import com.welsalia.base.util.FragmentNavigator

/** The review-and-tool mode home tab; its TV entry opens the TV page. */
class Home1Fragment : Fragment(R.layout.fragment_home1) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_home_tv).setOnClickListener {
            FragmentNavigator.from(this).startFragment(TvFragment::class.java, null)
        }
    }
}
