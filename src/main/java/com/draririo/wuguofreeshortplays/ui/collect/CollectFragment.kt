package com.draririo.wuguofreeshortplays.ui.collect

import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R

/** The review-and-tool mode collections tab. */
class CollectFragment : Fragment(R.layout.fragment_mycollect)
