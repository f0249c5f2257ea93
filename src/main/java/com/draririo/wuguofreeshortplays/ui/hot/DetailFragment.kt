/*
 * Shows one drama's title, its type with the episode count, and its description, fetched by id
 * from the DJX drama service. The id is read from the arguments under EXTRA_DRAMA_ID.
 * requireArguments throws if no arguments were set, and a missing key reads as 0. The back button
 * is given a SetPwdClickListener with case 2.
 */
package com.draririo.wuguofreeshortplays.ui.hot

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.draririo.wuguofreeshortplays.R
import com.welsalia.teenager.module.setpwd.SetPwdClickListener

/** The hot list's detail page: the drama of [EXTRA_DRAMA_ID], and a back button closing the page. */
class DetailFragment : Fragment(R.layout.fragment_detail) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_back).setOnClickListener(SetPwdClickListener(this, 2))
        val id = requireArguments().getLong(EXTRA_DRAMA_ID)
        DJXSdk.service().requestDrama(listOf(id), object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(data: List<DJXDrama>) {
                // An empty result leaves the views as they were.
                val drama = data.firstOrNull() ?: return
                view.findViewById<TextView>(R.id.tv_title).text = drama.title
                view.findViewById<TextView>(R.id.tv_info).text = "${drama.type} · 共${drama.total}集"
                view.findViewById<TextView>(R.id.tv_desc).text = drama.desc
            }

            override fun onError(code: Int, msg: String?) {
                // Without a message, the code is shown instead; for example, code 500 shows "加载失败
                // (500)".
                view.findViewById<TextView>(R.id.tv_desc).text = msg ?: "加载失败 ($code)"
            }
        })
    }

    companion object {
        const val EXTRA_DRAMA_ID = "drama_id"
    }
}
