package com.ralveza.ast.fragment

class AddRecordTitleCallback(
    private val fragment: AddRecordFragment
) : (String) -> Unit {
    /**
     * Pushes every new title value into the view model's content, which holds the record title.
     */
    override fun invoke(value: String) {
        fragment.mViewModel.content.setValue(value)
    }
}
