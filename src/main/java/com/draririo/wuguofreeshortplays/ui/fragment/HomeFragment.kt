package com.draririo.wuguofreeshortplays.ui.fragment

import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R

/** The drama feed tab. */
class HomeFragment : Fragment(R.layout.fragment_home)
