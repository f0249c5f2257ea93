/*
 * Stands in for com.huawei.hms.feature.dynamic.ObjectWrapper of the HMS dynamic-module SDK: wraps
 * an object (a module context) so that it can be passed to a module's delegate.
 */
package com.huawei.hms.feature.dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper extends Binder implements IObjectWrapper {
    public final Object object;

    private ObjectWrapper(Object object) {
        this.object = object;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
