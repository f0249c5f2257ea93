/*
 * Pairs a template's properties with its timeline project, with a toString that prints both.
 */
package app.material;

import java.util.HashMap;

import template.TemplateProperty;
import app.timeline.model.TimelineItem;

public final class TemplateResource {

    /**
     * 模板属性
     */
    public TemplateProperty templateProperty;

    /**
     * 工程
     */
    public TimelineItem project;

    static {
        new HashMap<>();
    }

    public TemplateResource() {
        // Each construction calls the static E() on class c before any field is set.
        com.bytedance.apm.common.utility.c.E();
    }

    /**
     * Both fields print through their own toString, or as null when unset.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TemplateResource{project=");
        builder.append(this.project);
        builder.append(", templateProperty=");
        builder.append(this.templateProperty);
        builder.append('}');
        return builder.toString();
    }
}
