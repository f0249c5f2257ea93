/*
 * Base home activity, generic over its binding and view model. onCreate finds the binding class by
 * reflection on the subclass's generic superclass, inflates it and sets it as the content. It then
 * calls the subclass hooks in order, before the teenager prompt and the update check.
 * requireBinding works only from onActivityCreated on, since mBinding is set just before that
 * call.
 */
package com.welsalia.common.module.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.net.AhzyApi
import com.rainy.dialog.DialogBuilder
import com.welsalia.teenager.TeenagerDialogBinder
import com.welsalia.teenager.databinding.AhzyTeenagerDialogLauncherBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import java.lang.reflect.ParameterizedType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Home base: inflates the binding named by the first type argument ([VB]'s static
 * `inflate(LayoutInflater)`), then runs [onPreCreate], [onActivityCreated], [handleTabIntent] with
 * the start extras and [onPostCreate]; then asks the framework's server for a newer version and
 * shows the [UpdateDialog] when there is one. On the day's first home the teenager-mode prompt
 * shows ([TeenagerDialogBinder]: close and cancel dismiss it, confirm opens the teenager page).
 */
abstract class AhzyMainActivity<VB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {

    private var mBinding: VB? = null

    abstract fun onPreCreate()

    abstract fun onPostCreate()

    abstract fun getViewModel(): VM

    abstract fun onActivityCreated(bundle: Bundle?)

    open fun handleTabIntent(data: Bundle) {}

    fun requireBinding(): VB = mBinding ?: error("binding is not inflated yet")

    override fun onCreate(savedInstanceState: Bundle?) {
        // onPreCreate runs before super.onCreate, ahead of any content view being set.
        onPreCreate()
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        mBinding = binding
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
        intent.extras?.let { handleTabIntent(it) }
        onPostCreate()
        // Skipped on recreation, such as after a rotation, so a restored home does not prompt
        // again.
        if (savedInstanceState == null) showTeenagerDialog()
        checkUpdate()
    }

    private fun showTeenagerDialog() {
        val prefs = getSharedPreferences("teenager_mode", Context.MODE_PRIVATE)
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        if (prefs.getString("dialog_day", null) == today) return
        // The day is stored before the dialog shows, so the prompt appears at most once per
        // calendar day. A stored day equal to today's yyyyMMdd string returns early above.
        prefs.edit().putString("dialog_day", today).apply()
        DialogBuilder.bindDialog<AhzyTeenagerDialogLauncherBinding> {
            it.layoutId = com.welsalia.teenager.R.layout.ahzy_teenager_dialog_launcher
            it.setWidthRatio(0.85f)
            it.action = TeenagerDialogBinder(this)
        }.show(this)
    }

    private fun checkUpdate() {
        if (AhzyApi.baseUrl == null) return
        lifecycleScope.launch {
            val info = try {
                withContext(Dispatchers.IO) {
                    @Suppress("DEPRECATION")
                    val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
                    KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).checkVersion(versionCode, packageName)
                }
            } catch (e: Exception) {
                // Any failure, network or parsing, ends the check with no dialog.
                return@launch
            }
            // isFinishing keeps the dialog from showing over an activity that began closing while
            // the request ran.
            if (info.hasNew && !isFinishing) {
                UpdateDialog(
                    this@AhzyMainActivity, info.message, info.versionCode, info.onlyGP, info.forceUpdate, info.downloadUrl
                ).show()
            }
        }
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        intent.extras?.let { handleTabIntent(it) }
    }
}
