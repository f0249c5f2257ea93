package com.draririo.wuguofreeshortplays.ui.fragment

import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R

/** The "mine" tab. */
class MineFragment : Fragment(R.layout.fragment_mine)
