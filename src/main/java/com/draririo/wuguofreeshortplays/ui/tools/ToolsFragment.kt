package com.draririo.wuguofreeshortplays.ui.tools

import androidx.fragment.app.Fragment
import com.draririo.wuguofreeshortplays.R

/** The review-and-tool mode tools tab. */
class ToolsFragment : Fragment(R.layout.fragment_tools)
