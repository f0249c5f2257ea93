// Stands in for the Huawei Video Editor UI's template detail list adapter.
package com.huawei.hms.videoeditor.ui.template.adapter;

public class TemplateDetailAdapter extends RCommandAdapter {
}
