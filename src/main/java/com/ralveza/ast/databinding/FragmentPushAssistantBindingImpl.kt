/*
 * Binds the push assistant screen and turns its query button into a chat request. setPage,
 * setViewModel, the observed titleData LiveData and invalidateAll each set their own bit in
 * mDirtyFlags. executeBindings takes those bits and updates only the text, visibility or click
 * listener they cover. Changes in titleData reach this class through onFieldChange, and typed text
 * flows back through an inverse listener, so either side can trigger a rebind. Clicking
 * mboundView3 reads the fragment's selections and titleData, builds a question, and launches
 * ChatRequestCollector in the view model's scope unless statusData is 2.
 */
package com.ralveza.ast.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import chat.ChatMessage
import chat.ChatRequest
import com.welsalia.common.util.AppInfoHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ralveza.ast.R
import com.ralveza.ast.fragment.PushAssistantFragment
import com.ralveza.ast.fragment.PushAssistantQueryCallback
import com.ralveza.ast.vm.ChatRequestCollector
import com.ralveza.ast.vm.PushAssistantViewModel
import com.volcengine.ark.runtime.model.completion.chat.ChatMessageRole
import kotlinx.coroutines.launch
import app.util2.ToastHelper

/**
 * Binds the push assistant layout. It keeps two-way text between mboundView2 and ViewModel.titleData,
 * sets the visibility of btnJb, and attaches the query action to mboundView3.
 */
class FragmentPushAssistantBindingImpl : FragmentPushAssistantBinding {
    @NonNull
    private val mboundView0: FrameLayout
    /**
     * Cached between rebinds, so one OnClickListenerImpl is reused and only its fragment is
     * swapped.
     */
    private var mPageClickAiAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bits: 0x1 means titleData changed, 0x2 page set, 0x4 view model set, and 0x8 full rebind.
     * The flags start at -1, and the constructor's invalidateAll narrows them to 0x8.
     */
    private var mDirtyFlags: Long = -1
    @NonNull
    private val mboundView2: EditText
    @NonNull
    private val mboundView3: TextView

    /**
     * mapBindings fills 7 slots: slots 0 to 3 are tagged views, and slots 4 to 6 are the three
     * recycler views listed in sViewsWithIds.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            7,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 1 is the number of observed fields. Local field 0 is the ViewModel.titleData LiveData.
     */
    private constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View,
        @NonNull bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        1,
        bindings.get(1) as QMUIRoundButton,
        bindings.get(4) as RecyclerView,
        bindings.get(5) as RecyclerView,
        bindings.get(6) as RecyclerView
    ) {
        // btnJb is the field the superclass set from slot 1, and its tag is cleared like those of
        // the views this class keeps.
        btnJb.setTag(null)
        mboundView0 = bindings.get(0) as FrameLayout
        mboundView0.setTag(null)
        mboundView2 = bindings.get(2) as EditText
        mboundView2.setTag(null)
        mboundView3 = bindings.get(3) as TextView
        mboundView3.setTag(null)
        setRootTag(root)
        // Schedules the first bind with 0x8, which also attaches the text watcher and sets btnJb's
        // visibility.
        invalidateAll()
    }

    /**
     * Replaces all flags with 0x8, which every mask in executeBindings includes (0xd, 0xa and
     * 0x8), so the next pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Only local field 0, the titleData LiveData registered in executeBindings, is handled; any
     * other field reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelName(`object` as MutableLiveData<String?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelName(
        ViewModelName: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 means the LiveData's value as a whole changed. Setting 0x1 and returning true
        // makes the next executeBindings reread the value and set the text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Id 42 maps to viewModel and id 32 maps to page; other ids return false.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (42 == variableId) {
            setViewModel(variable as PushAssistantViewModel?)
        } else if (32 == variableId) {
            setPage(variable as PushAssistantFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x2, which only the click-listener mask 0xa covers, so the text and visibility are not
     * rebound.
     */
    override fun setPage(@Nullable Page: PushAssistantFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    /**
     * Sets 0x4, which 0xd covers. The next pass re-registers titleData from the new view model and
     * refreshes the text, and leaves the click listener untouched.
     */
    override fun setViewModel(@Nullable ViewModel: PushAssistantViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(42)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var ViewModelName: String? = null
        var Page: PushAssistantFragment? = mPage
        var ViewModel: PushAssistantViewModel? = mViewModel
        var PageClickAiAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var ViewModelNameData: LiveData<*>? = null

        // Example: a titleData change alone gives 0x1. 0x1 and 0xd is nonzero, so the LiveData is
        // re-registered and the text set. 0x1 and 0xa and 0x1 and 0x8 are zero, so the listener,
        // visibility and watcher stay as they are.
        if ((dirtyFlags and 0xdL) != 0L) {
            if (ViewModel != null) {
                ViewModelNameData = ViewModel.titleData
            }
            // Runs even with a null view model. Registering null drops the observer on any earlier
            // titleData, so a replaced view model stops driving the text.
            updateLiveDataRegistration(0, ViewModelNameData)
            if (ViewModelNameData != null) {
                // Reads the current value directly. With no view model or no LiveData, the text is
                // set to null.
                ViewModelName = ViewModelNameData.value as String?
            }
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            if (Page != null) {
                var PageClickAiAndroidViewViewOnClickListenerImpl = mPageClickAiAndroidViewViewOnClickListener
                if (PageClickAiAndroidViewViewOnClickListenerImpl == null) {
                    PageClickAiAndroidViewViewOnClickListenerImpl = OnClickListenerImpl()
                    mPageClickAiAndroidViewViewOnClickListener =
                        PageClickAiAndroidViewViewOnClickListenerImpl
                }
                // setValue hands back the cached listener pointing at Page. With a null page the
                // local stays null, and mboundView3 gets no listener.
                PageClickAiAndroidViewViewOnClickListener = PageClickAiAndroidViewViewOnClickListenerImpl.setValue(Page)
            }
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Done only on full invalidation. AppInfoHelper.isHidden() is read once per
            // invalidateAll, and the inverse listener is attached to mboundView2 once rather than
            // on every text change.
            BindingAdapters.bindGone(btnJb, AppInfoHelper.isHidden())
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // TextViewBindingAdapter.setText leaves the view as is when the text is unchanged. So
            // a value written back by the inverse listener does not reset the cursor or start a
            // loop.
            TextViewBindingAdapter.setText(mboundView2, ViewModelName)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            BindingAdapters.bindOnClickListener(mboundView3, PageClickAiAndroidViewViewOnClickListener)
        }
    }

    // Writes the edited text back into ViewModel.titleData
    private val mboundView2androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // With no view model or no titleData, the typed text is dropped. Otherwise setValue
        // updates the LiveData, which reaches onChangeViewModelName and schedules a rebind.
        override fun onChange() {
            val ViewModelName = TextViewBindingAdapter.getTextString(mboundView2)
            val ViewModel: PushAssistantViewModel? = mViewModel
            val ViewModelNameData = if (ViewModel != null) ViewModel.titleData else null
            if (ViewModelNameData != null) {
                ViewModelNameData.setValue(ViewModelName)
            }
        }
    }

    // Inner Classes
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Holds the fragment whose view model and selections onClick reads. The listener reaches a
         * view only when this is non-null.
         */
        private var value: PushAssistantFragment? = null

        fun setValue(value: PushAssistantFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val page = value!!
            // The query is refused with a toast only when titleData is empty and all three
            // selections equal the same fixed string. Any one filled field is enough to continue.
            if (page.mViewModel.titleData.value!!.length == 0 && page.selectedCategory == "\u4e0d\u9650"
                && page.selectedGenre == "\u4e0d\u9650" && page.selectedRegion == "\u4e0d\u9650"
            ) {
                ToastHelper.show(page, "\u8bf7\u81f3\u5c11\u586b\u5199\u4e00\u4e2a\u67e5\u8be2\u9009\u9879")
            } else {
                // An empty titleData is replaced by that same fixed string, so the question always
                // has an actor part.
                val actor = if (page.mViewModel.titleData.value!!.length == 0) {
                    "\u4e0d\u9650"
                } else {
                    page.mViewModel.titleData.value!!
                }
                // Two templates are used. When the category equals the fixed string it is left
                // out; otherwise it is inserted before the genre. Genre, region and actor are
                // appended in that order in both.
                val question = if (page.selectedCategory == "\u4e0d\u9650") {
                    StringBuilder("\u8bf7\u7ed9\u6211\u63a8\u8350\u51e0\u90e8\u5f71\u89c6\u4f5c\u54c1\uff0c\u8981\u6c42\u98ce\u683c")
                        .append(page.selectedGenre).append("\uff0c\u5730\u533a")
                        .append(page.selectedRegion).append(",\u4e3b\u6f14").append(actor)
                        .append("\uff0c\u8981\u6c42\u8fd4\u56de\u5f71\u7247\u540d\u79f0\u3001\u4e3b\u6f14\u4eba\u5458\uff0c\u8c46\u74e3\u8bc4\u5206\u4ee5\u53ca\u7b80\u4ecb")
                        .toString()
                } else {
                    StringBuilder("\u8bf7\u7ed9\u6211\u63a8\u8350\u51e0\u90e8\u7c7b\u578b\u4e3a")
                        .append(page.selectedCategory).append("\uff0c\u8981\u6c42\u98ce\u683c").append(page.selectedGenre)
                        .append("\uff0c\u5730\u533a").append(page.selectedRegion).append(",\u4e3b\u6f14").append(actor)
                        .append("\uff0c\u8981\u6c42\u8fd4\u56de\u5f71\u7247\u540d\u79f0\u3001\u4e3b\u6f14\u4eba\u5458\uff0c\u8c46\u74e3\u8bc4\u5206\u4ee5\u53ca\u7b80\u4ecb")
                        .toString()
                }
                val viewModel = page.mViewModel
                val onSuccess = PushAssistantQueryCallback(page)
                // statusData is read once here, and a null status also lets the request through.
                val state = viewModel.statusData.value
                // A request is only sent when none is running (state 2)
                if (state == null || state != 2) {
                    ChatMessage.Builder()
                    // The message carries the USER role and the question as content. Its name,
                    // function call and tool fields are set to null explicitly.
                    val role = ChatMessageRole.USER
                    val message = ChatMessage()
                    message.role = role
                    message.content = question
                    message.name = null
                    message.functionCall = null
                    message.toolCalls = null
                    message.toolCallId = null
                    // The request holds exactly this one message, with no earlier history.
                    val messages = listOf(message)
                    ChatRequest.Builder().messages = messages
                    val chatCompletionRequest = ChatRequest()
                    // A fixed model id is used, and every sampling, streaming, tool and format
                    // option below is set to null.
                    chatCompletionRequest.model = "deepseek-v3-1-250821"
                    chatCompletionRequest.messages = messages
                    chatCompletionRequest.temperature = null
                    chatCompletionRequest.topP = null
                    chatCompletionRequest.stream = null
                    chatCompletionRequest.streamOptions = null
                    chatCompletionRequest.maxTokens = null
                    chatCompletionRequest.stop = null
                    chatCompletionRequest.presencePenalty = null
                    chatCompletionRequest.frequencyPenalty = null
                    chatCompletionRequest.logitBias = null
                    chatCompletionRequest.logprobs = null
                    chatCompletionRequest.topLogprobs = null
                    chatCompletionRequest.user = null
                    chatCompletionRequest.tools = null
                    chatCompletionRequest.toolChoice = null
                    chatCompletionRequest.responseFormat = null
                    // The coroutine runs in the view model's scope, so it outlives this click and
                    // binding, but it is cancelled when the view model is cleared. onSuccess is
                    // handed to ChatRequestCollector with the request and view model.
                    viewModel.viewModelScope.launch(
                        block = ChatRequestCollector(chatCompletionRequest, viewModel, onSuccess)
                    )
                }
            }
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // Slots 4 to 6 match the order of the three recycler views passed to the superclass.
            sViewsWithIds.put(R.id.rv1, 4)
            sViewsWithIds.put(R.id.rv2, 5)
            sViewsWithIds.put(R.id.rv3, 6)
        }
    }
}
