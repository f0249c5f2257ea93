package com.draririo.wuguofreeshortplays.ui.fragment

import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R

/** The theatre tab: dramas by category. */
class TheaterFragment : Fragment(R.layout.fragment_theater)
