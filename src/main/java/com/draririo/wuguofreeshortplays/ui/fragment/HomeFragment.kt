/*
 * Puts a DramaFragment into the home container when the view is created, but only if the child
 * manager holds no fragment there yet, so a child restored after recreation is kept rather than
 * replaced by a second feed.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R

/** The drama feed tab: hosts the [DramaFragment]. */
class HomeFragment : Fragment(R.layout.fragment_home) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (childFragmentManager.findFragmentById(R.id.fl_home) == null) {
            childFragmentManager.beginTransaction().replace(R.id.fl_home, DramaFragment()).commit()
        }
    }
}
