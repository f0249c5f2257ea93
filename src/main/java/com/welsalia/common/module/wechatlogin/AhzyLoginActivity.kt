package com.welsalia.common.module.wechatlogin

import account.UserStore
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.common.data.bean.User

/**
 * 微信登录页。微信登录 signs in a local account (not VIP) without calling WeChat, closes the page
 * and runs the callback that [start] was given.
 */
class AhzyLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = "登录后使用投屏" })
            addView(Button(context).apply {
                text = "微信登录"
                setOnClickListener { onWechatLogin() }
            })
        })
    }

    private fun onWechatLogin() {
        UserStore.saveUser(this, User("微信用户"))
        finish()
        val onLogin = pendingOnLogin
        pendingOnLogin = null
        onLogin?.invoke()
    }

    companion object {
        /** The callback of the last [start], run once someone signs in. */
        private var pendingOnLogin: (() -> Unit)? = null

        /** Opens the sign-in page; [onLogin] runs after 微信登录 signs in. */
        @JvmStatic
        fun start(activity: Activity, onLogin: () -> Unit) {
            pendingOnLogin = onLogin
            activity.startActivity(Intent(activity, AhzyLoginActivity::class.java))
        }
    }
}
