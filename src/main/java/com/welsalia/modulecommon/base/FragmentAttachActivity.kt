package com.welsalia.modulecommon.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.util.NavigationStack

/**
 * A page that shows one fragment: the class named by the intent extra [EXTRA_FRAGMENT], with the
 * intent's extras as its arguments. A page opened with [EXTRA_STACK_TAG] stands in [NavigationStack].
 */
class FragmentAttachActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(EXTRA_STACK_TAG)) {
            NavigationStack.push(this)
        }
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: run { finish(); return }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    override fun onDestroy() {
        NavigationStack.remove(this)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment_name"

        const val EXTRA_STACK_TAG = "stack_tag"
    }
}
