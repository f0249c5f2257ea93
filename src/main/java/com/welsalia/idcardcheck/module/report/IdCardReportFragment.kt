/*
 * Shows the ID-card report page by inflating its layout, with no views, listeners or state of its
 * own.
 */
package com.welsalia.idcardcheck.module.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welsalia.idcardcheck.R

/**
 * The ID-card report page.
 */
class IdCardReportFragment : Fragment() {

    /**
     * False: the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_id_card_report, container, false)
}
