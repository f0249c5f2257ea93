/*
 * Wraps the remote human-tracking delegate from DaldaViaCreator's shared instance with a
 * lazy-initialization lifecycle. initialize passes the module's Context, wrapped in
 * ContextHolder2, and the options to the delegate, and records success in mInitialed.
 * detectFromRemote initializes on demand and then runs detect or preDetect, while destroy2 clears
 * the flag and destroys the delegate. Each call fetches the delegate anew. A null delegate, a
 * delegate of another type, or an exception from the delegate call becomes an error code or an
 * empty list instead of propagating.
 */
package daldavia;

import android.content.Context;
import android.os.IInterface;

import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaFrameParcel;
import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaOptionsParcel;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

import remote.IRemoteHumanTrackingDelegate;

import app.context.ContextHolder2;

/**
 * 人体检测
 */
public final class HumanTracker {
    /**
     * Set only by a successful initialize and cleared by destroy2.
     */
    public boolean mInitialed;

    /**
     * Returns -1 when no delegate is loaded, but 1 when the delegate is not an
     * IRemoteHumanTrackingDelegate or its call throws. A caller therefore can't tell those two
     * cases from a real level of 1.
     */
    public static int getModelLevel() {
        Logger2.d("getModelLevel");
        IInterface delegate = DaldaViaCreator.Holder.INSTANCE.getDelegate();
        if (delegate == null) {
            Logger2.e("getModelLevel|delegate is null, return!");
            return -1;
        }

        try {
            return delegate instanceof IRemoteHumanTrackingDelegate ? ((IRemoteHumanTrackingDelegate)delegate).getModelLevel() : 1;
        } catch (Exception exception) {
            androidx.appcompat.view.menu.a_2.h("getModelLevel|has exception: ", exception);
            return 1;
        }
    }

    public HumanTracker() {
        this.mInitialed = false;
    }

    /**
     * Shared tracker; its mInitialed flag is state that every user of INSTANCE shares.
     */
    public static final class Holder {
        public static final HumanTracker INSTANCE = new HumanTracker();
    }

    /**
     * Synchronized so two first callers can't both run the remote initialize; a call after a
     * success returns 0 at once.
     */
    public final synchronized int initialize(DaldaViaOptionsParcel daldaViaOptionsParcel) {
        if (this.mInitialed) {
            return 0;
        }

        Logger2.d("initialize|" + "[" + "1.7.0.300" + "]");

        DaldaViaCreator instance = DaldaViaCreator.Holder.INSTANCE;
        IInterface delegate = instance.getDelegate();
        if (delegate == null) {
            Logger2.e("initialize|delegate is null!");
            return -1;
        }

        try {
            // The module's own Context from the loader is passed, not the caller's, wrapped in
            // ContextHolder2.
            Context localContext = instance.getModuleContext();
            ContextHolder2<Context> contextHolder = new ContextHolder2<Context>(localContext);
            // A delegate of another type counts as -1. Only code 0 is success; any other code, for
            // example 3, is logged and turned into -1, so callers only ever see 0 or -1.
            int b = delegate instanceof IRemoteHumanTrackingDelegate ? ((IRemoteHumanTrackingDelegate)delegate).initialize(contextHolder, daldaViaOptionsParcel) : -1;
            if (b == 0) {
                this.mInitialed = true;
                Logger2.d("initialize|success!");
                return b;
            }
            Logger2.e("initialize|failure " + b);
            return -1;
        } catch (Exception exception) {
            Logger2.e("initialize|has exception: " + exception);
            return -1;
        }
    }

    public final List detectFromRemote(DaldaViaFrameParcel daldaViaFrameParcel,
        DaldaViaOptionsParcel daldaViaOptionsParcel, String detect) {
        // Initializes lazily with this call's options; since initialize returns only 0 or -1, the
        // test >= 0 means success.
        if (!this.mInitialed && initialize(daldaViaOptionsParcel) >= 0) {
            this.mInitialed = true;
        }

        if (!this.mInitialed) {
            Logger2.e("detectFromRemote|is not initialed, return!");
            return new ArrayList<>();
        }
        IInterface delegate = DaldaViaCreator.Holder.INSTANCE.getDelegate();
        if (delegate == null) {
            Logger2.e("detectFromRemote|delegate is null, return!");
            return new ArrayList<>();
        }
        try {
            if (delegate instanceof IRemoteHumanTrackingDelegate) {
                // The remote call is chosen by the detect string, "detect" or "preDetect", and any
                // other string gives an empty list. A null string throws NullPointerException
                // inside the try and also ends in an empty list.
                if (detect.equals("detect")) {
                    return ((IRemoteHumanTrackingDelegate)delegate).detect(daldaViaFrameParcel, daldaViaOptionsParcel);
                } else if (detect.equals("preDetect")) {
                    return ((IRemoteHumanTrackingDelegate)delegate).preDetect(daldaViaFrameParcel, daldaViaOptionsParcel);
                }
                return new ArrayList<>();
            }
            return new ArrayList<>();
        } catch (Exception exception) {
            androidx.appcompat.view.menu.a_2.h("detectFromRemote|has exception: ", exception);
            return new ArrayList<>();
        }
    }

    /**
     * mInitialed is cleared, so later detect calls run initialize again.
     */
    public final synchronized void destroy2() {
        Logger2.d("destroy|Enter!");
        // The flag is cleared before the delegate lookup, so it is reset even when no delegate is
        // loaded or the remote destroy throws.
        this.mInitialed = false;
        IInterface delegate = DaldaViaCreator.Holder.INSTANCE.getDelegate();
        if (delegate == null) {
            Logger2.e("destroy|delegate is null, return!");
            return;
        }

        try {
            if (delegate instanceof IRemoteHumanTrackingDelegate) {
                ((IRemoteHumanTrackingDelegate)delegate).destroy();
            }
        } catch (Exception exception) {
            Logger2.e("destroy|has exception: " + exception);
        }
    }
}
