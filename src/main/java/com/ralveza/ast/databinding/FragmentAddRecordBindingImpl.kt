/*
 * Syncs an add/edit form with its view model in both directions. Text watchers push each edit into
 * the vm's LiveData, and executeBindings observes that LiveData and writes values back; each
 * direction compares before writing, so an update does not bounce back. Page and vm are read when
 * an event fires, so edits are dropped while vm is null and save needs both.
 */
package com.ralveza.ast.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ralveza.ast.data.bean.RecordBean
import com.ralveza.ast.fragment.AddRecordFragment
import com.ralveza.ast.fragment.AddRecordSaveSuccessAction
import com.ralveza.ast.fragment.AddRecordUpdateSuccessAction
import com.ralveza.ast.vm.AddRecordVm
import com.ralveza.ast.vm.saveRecord
import com.ralveza.ast.vm.updateRecord

/**
 * Binds the add/edit record layout: title, date and note are two-way bound to vm.content,
 * vm.date and vm.note; save stores a new record, or updates the record being edited.
 */
class FragmentAddRecordBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAddRecordBinding(bindingComponent, root, 0, bindings[5] as ImageView) {

    /**
     * Slots 1 to 4 are the layout's tagged views; slot 5, passed to the superclass as ivBack,
     * comes from the iv_back id in sViewsWithIds.
     */
    private val etTitle = bindings[1] as EditText
    private val etDate = bindings[2] as EditText
    private val etNote = bindings[3] as EditText
    private val tvSave = bindings[4] as TextView
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    init {
        (bindings[0] as View).tag = null
        for (view in listOf(etTitle, etDate, etNote, tvSave)) view.tag = null
        etTitle.doAfterTextChanged { write(mVm?.content, it) }
        etDate.doAfterTextChanged { write(mVm?.date, it) }
        etNote.doAfterTextChanged { write(mVm?.note, it) }
        tvSave.setOnClickListener { save() }
        setRootTag(root)
        invalidateAll()
    }

    private fun write(data: MutableLiveData<String>?, text: CharSequence?) {
        val value = text?.toString() ?: ""
        // Equal values are skipped: when show calls setText, this watcher fires with the value the
        // LiveData already holds and writes nothing. Null text becomes an empty string.
        if (data != null && data.value != value) data.value = value
    }

    private fun save() {
        val page = mPage ?: return
        val vm = mVm ?: return
        val record = vm.record
        val bean = RecordBean(vm.content.value ?: "", vm.note.value ?: "", vm.date.value ?: "")
        if (record == null) {
            vm.execute { saveRecord(vm.getApplication(), bean) }.onSuccess { AddRecordSaveSuccessAction(page).invoke() }
        } else {
            // The edited record's currentTime is copied onto the new bean, and updateRecord
            // receives that bean, not the record.
            bean.currentTime = record.currentTime
            vm.execute { updateRecord(vm.getApplication(), bean) }.onSuccess { AddRecordUpdateSuccessAction(page).invoke() }
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // The same ids are passed to notifyPropertyChanged in the setters below, so they must
            // change together.
            32 -> setPage(variable as AddRecordFragment?)
            43 -> setVm(variable as AddRecordVm?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: AddRecordFragment?) {
        // No dirty bit and no rebind: the page is only read when save is clicked.
        mPage = page
        notifyPropertyChanged(32)
    }

    override fun setVm(vm: AddRecordVm?) {
        mVm = vm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm ?: return
        // 0x2 comes from setVm and 0x4 from invalidateAll; the flags are cleared first, so if vm
        // or lifecycleOwner is null the pass is dropped and observers wait for the next setVm or
        // invalidateAll.
        if ((dirtyFlags and 0x6L) != 0L) {
            val owner = lifecycleOwner ?: return
            vm.content.observe(owner) { show(etTitle, it) }
            vm.date.observe(owner) { show(etDate, it) }
            vm.note.observe(owner) { show(etNote, it) }
        }
    }

    private fun show(view: EditText, value: String?) {
        // Text that already matches, with null counted as empty, is left alone, so the watcher
        // does not fire again and the cursor stays.
        if (view.text.toString() != (value ?: "")) view.setText(value)
    }

    companion object {
        private val sViewsWithIds = android.util.SparseIntArray().apply {
            put(com.ralveza.ast.R.id.iv_back, 5)
        }
    }
}
