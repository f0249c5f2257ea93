/*
 * Keeps exactly one category option selected in the list and stores its name on the push assistant
 * fragment. The query result dialog later shows that name.
 */
package com.ralveza.ast.fragment

import adapter.OnItemChildClickListener
import android.view.View
import com.ralveza.ast.data.bean.TypeBean

class TypeSelectListener(
    private val typeList: List<TypeBean>,
    private val fragment: PushAssistantFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(itemView: View, view: View, item: Any, position: Int) {
        val bean = item as TypeBean
        // Single choice: clear every item before marking the tapped one
        typeList.map { it.selectStatus.set(false) }
        // This is set after the clear, so tapping an already selected item leaves it selected.
        bean.selectStatus.set(true)
        // This is shown later as the first field in the query result dialog.
        fragment.selectedCategory = bean.name
    }
}
