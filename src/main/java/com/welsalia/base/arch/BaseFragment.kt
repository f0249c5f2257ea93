package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the app's fragments. The binding class is the type argument [VB]; its static
 * inflate(LayoutInflater, ViewGroup, boolean) builds [mViewBinding]. When [isSupportToolbar] is
 * true the content sits below [mToolBar], whose back button goes back ([onToolbarBackPress]).
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), CoroutineScope {

    /** A page's coroutines run in its lifecycle scope (ended when the page is destroyed). */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    lateinit var mViewBinding: VB

    var mToolBar: QMUITopBar? = null

    open fun isSupportToolbar(): Boolean = true

    open fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }

    /** The page's back button: goes back as the system back key does (nothing once detached). */
    open fun onToolbarBackPress() {
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        mViewBinding = bindingClass().getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        if (!isSupportToolbar()) {
            return mViewBinding.root
        }
        val toolbar = QMUITopBar(inflater.context)
        toolbar.addLeftBackImageButton().setOnClickListener { onToolbarBackPress() }
        mToolBar = toolbar
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(mViewBinding.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    /** The first type argument along the superclass chain that is a [ViewBinding]. */
    private fun bindingClass(): Class<*> {
        var type: java.lang.reflect.Type? = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg) && arg != ViewBinding::class.java) {
                        return arg
                    }
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
        throw IllegalStateException("No ViewBinding type argument on " + javaClass.name)
    }
}
