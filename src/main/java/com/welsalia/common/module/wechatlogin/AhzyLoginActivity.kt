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
 * 微信登录页。The WeChat SDK is not served: its sign-in is a plain stand-in that signs in a local
 * user (not VIP) when the button is tapped; [start]'s callback then runs. Leaving the page signs in
 * nobody.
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
        val callback = onLogin
        onLogin = null
        finish()
        callback?.invoke()
    }

    companion object {
        private var onLogin: (() -> Unit)? = null

        @JvmStatic
        fun start(activity: Activity, onLogin: () -> Unit) {
            this.onLogin = onLogin
            activity.startActivity(Intent(activity, AhzyLoginActivity::class.java))
        }
    }
}
