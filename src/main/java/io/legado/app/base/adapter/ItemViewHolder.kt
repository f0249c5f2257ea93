package io.legado.app.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the reader's lists. */
open class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
