/*
 * Holds one template entry, filled field by field from a TemplateInfo.
 */
package app.template;

public final class TemplateItem {
	public String id;
	public String name;
	public int version;
	public String description;
	public String previewUrl;
	public String coverUrl;
	public String author;
	public long size;
	public long updateTime;
}
