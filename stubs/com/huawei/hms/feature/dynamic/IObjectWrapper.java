/*
 * Stands in for com.huawei.hms.feature.dynamic.IObjectWrapper of the HMS dynamic-module SDK: an
 * object handed to a module's delegate as a binder reference.
 */
package com.huawei.hms.feature.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
