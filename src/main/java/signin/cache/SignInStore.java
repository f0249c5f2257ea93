/*
 * getInstance creates the shared store at most once, under staticLock, from the application
 * context.
 */
package signin.cache;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.common.internal.Preconditions;

/**
 * 基于SharedPreferences的Sign-In数据存储（单例）。
 */
public final class SignInStore {
    /**
     * Serializes getInstance so that two first calls cannot both construct a store.
     */
    public static final ReentrantLock staticLock = new ReentrantLock();

    @GuardedBy("sLk")
    @Nullable
    public static SignInStore instance;
    public final ReentrantLock lock;
    @GuardedBy("mLk")

    public final SharedPreferences prefs;

    public SignInStore(Context context) {
        lock = new ReentrantLock();
        // MODE_PRIVATE limits the preferences file to this app's user ID.
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    @NonNull
    public static SignInStore getInstance(@NonNull Context context) {
        Preconditions.checkNotNull(context);

        ReentrantLock reentrantLock = staticLock;
        reentrantLock.lock();

        try {
            if (instance == null) {
                // The application context is kept instead of the caller's, so the long-lived
                // singleton does not hold an activity or a similar short-lived context.
                instance = new SignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }
}
