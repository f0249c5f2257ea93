package com.draririo.wuguofreeshortplays.ui.fragment

import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R

/** The tab of followed dramas. */
class LikeFragment : Fragment(R.layout.fragment_like)
