// Stands in for the Huawei Video Editor UI's template list adapter base: a(holder, item) binds one
// row (the stand-in draws no rows).
package com.huawei.hms.videoeditor.ui.template.adapter;

import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;

public abstract class RCommandAdapter extends PlainAdapter {
    public void a(RViewHolder holder, Object item) {
    }
}
