/*
 * Stores the signed-in user's nick name and vip flag in one private preferences file, and getUser
 * rebuilds a User from what saveUser last wrote.
 */
package account

import android.content.Context
import com.welsalia.common.data.bean.User

/** The signed-in user, kept in the preferences; null when nobody is signed in. */
object UserStore {

    private const val PREFS = "user_store"

    @JvmStatic
    fun getUser(context: Context): User? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Only the nick name decides whether anyone is signed in, so a stored vip flag without a
        // name still gives null.
        val name = prefs.getString("nick_name", null) ?: return null
        return User(name, prefs.getBoolean("vip", false))
    }

    @JvmStatic
    fun saveUser(context: Context, user: User) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("nick_name", user.nickName).putBoolean("vip", user.vip).apply()
    }
}
