package com.draririo.wuguofreeshortplays.ui.hot

import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R

/** The review-and-tool mode home tab. */
class Home1Fragment : Fragment(R.layout.fragment_home1)
