/*
 * Shows a non-cancellable update prompt whose confirm button either downloads this version's APK
 * into the app cache and installs it, or sends the user to a market, a store or a web page. The
 * constructor builds the view from AppUtil.dialogConfig, using the default layout if none is
 * configured, and then wires both buttons to onClick. onClick and openAppStore both call
 * downloadApk, which returns true only when it has started a background download; the caller then
 * disables both buttons. If the download request throws, forceUpdate and downloadUrl are cleared,
 * so the next confirm tap goes to openAppStore.
 */
package com.welsalia.common.module.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.welsalia.base.util.InstallUtil
import com.welsalia.common.AppUtil
import com.welsalia.common.R
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.DownloadUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent

class UpdateDialog(
    context: Activity,
    message: String?,
    private val versionCode: Int,
    onlyGP: Boolean,
    private var forceUpdate: Boolean,
    private var downloadUrl: String?
) : Dialog(context, R.style.mydialog), View.OnClickListener {

    private val cancelButton: TextView
    private val confirmButton: TextView

    init {
        AppUtil.run {
            this.dialogConfig.run {
                // A null layoutRes selects the built-in layout; a replacement layout must still
                // contain the updateContent, updateCancel and updateConfirm ids, because the
                // lookups below assign them straight to non-null fields.
                setContentView(layoutRes ?: R.layout.dialog_update)
                topImageRes?.let {
                    // topImage is looked up only when topImageRes is set, so a custom layout can
                    // leave it out as long as no top image is configured.
                    findViewById<ImageView>(R.id.topImage).setImageResource(it)
                }
            }
        }
        // 更新日志
        findViewById<TextView>(R.id.updateContent).text = message
        // 取消按钮
        cancelButton = findViewById(R.id.updateCancel)
        // 确认按钮
        confirmButton = findViewById(R.id.updateConfirm)
        AppUtil.dialogConfig.confirmBackgroundRes?.let {
            confirmButton.background =
                AppCompatResources.getDrawable(
                    context,
                    it
                )
        }

        cancelButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)

        // With onlyGP the cancel button is hidden, and since back presses and outside touches are
        // disabled below, confirm becomes the only way to act on the dialog.
        if (onlyGP) cancelButton.visibility = View.GONE

        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateCancel -> {
                dismiss()
            }
            // Only forceUpdate together with a non-empty downloadUrl downloads directly; every
            // other case goes to openAppStore, including the case after a failed download has
            // cleared both fields.
            R.id.updateConfirm -> {
                // 强制升级 内置下载url 走sd卡下载 & 直接跳转市场
                if (forceUpdate && !downloadUrl.isNullOrEmpty()) {
                    // SD卡下载
                    if (downloadApk()) {
                        // 第一次点距下载,防止重复下载与安装
                        cancelButton.isEnabled = false
                        confirmButton.isEnabled = false
                    }
                } else openAppStore()
            }
        }
    }

    /**
     * 打开应用商店更新
     */
    fun openAppStore() {
        // The market and store launchers are tried first, and either one returning true ends the
        // method, so downloadUrl is used only when neither of them succeeds.
        if (DownloadUtil.tryOpenMarket(context)) return
        if (DownloadUtil.tryOpenStore(context)) return

        if (downloadUrl.isNullOrEmpty()) {
            // Without a download URL, the fallback opens a browsable web page keyed by this app's
            // package name.
            val uri =
                Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=${context.packageName}")
            context.startActivity(
                Intent(Intent.ACTION_VIEW, uri).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        } else if (downloadApk()) { // SD卡下载
            // 第一次点距下载,防止重复下载与安装
            cancelButton.isEnabled = false
            confirmButton.isEnabled = false
        }
    }

    /**
     * SD卡下载安装
     */
    fun downloadApk(): Boolean {
        // 文件地址
        val path = (context.externalCacheDir?.path ?: context.cacheDir.path) + "/" +
                versionCode + ".apk"
        // 判断文件是否存在
        if (androidx.appcompat.graphics.drawable.a_2.h(path)) {
            // The path is built from versionCode, so versionCode 42 gives <cache dir>/42.apk. When
            // the check passes, the file is installed at once and false is returned, which leaves
            // the buttons enabled so that a later tap installs again instead of downloading.
            InstallUtil.install(context, path)
            return false
        }
        // The request runs on Dispatchers.IO in a new MainScope. downloadUrl!! relies on the
        // callers having checked that it is non-empty, since only the failure branch below sets it
        // to null.
        MainScope().launch(Dispatchers.IO) {
            val body: ResponseBody = try {
                KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java, null, null).download(downloadUrl!!)
            } catch (e: Exception) {
                // Clearing these switches the dialog to the market path; resetDownloadState is
                // then run on the main dispatcher.
                forceUpdate = false
                downloadUrl = null
                withContext(Dispatchers.Main) {
                    resetDownloadState(this@UpdateDialog)
                }
                return@launch
            }
            // The body is written to the same path that is checked above, so once the file is
            // complete, a later call installs it instead of downloading it again.
            DownloadUtil.saveToFile(context, body, path, DownloadProgress(this@UpdateDialog))
        }
        // true means only that the download was launched, not that it finished or succeeded.
        return true
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
