package com.draririo.wuguofreeshortplays.ui.fragment

import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R

/** The review-mode drama list tab. */
class IcpDramaFrament : Fragment(R.layout.fragment_icp_drama)
