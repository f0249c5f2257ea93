package com.ralveza.ast.fragment

class AddRecordTitleCallback(
    private val fragment: AddRecordFragment
) : (String) -> Unit {
    /**
     * Pushes every new title value into the view model's title state.
     */
    override fun invoke(value: String) {
        fragment.mViewModel.content.setValue(value)
    }
}
