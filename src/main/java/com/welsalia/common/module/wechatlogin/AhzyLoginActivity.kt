package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * 微信登录页。The WeChat sign-in button always refuses
 * (a toast) and signs in nobody, so the login gate stays in force and [start]'s callback never runs.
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
        Toast.makeText(this, "微信登录不可用", Toast.LENGTH_SHORT).show()
        finish()
    }

    companion object {
        /** [onLogin] would run after a sign-in; the page signs in nobody. */
        @JvmStatic
        fun start(activity: Activity, @Suppress("UNUSED_PARAMETER") onLogin: () -> Unit) {
            activity.startActivity(Intent(activity, AhzyLoginActivity::class.java))
        }
    }
}
