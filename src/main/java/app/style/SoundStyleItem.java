/*
 * Data bean for one selectable audio style entry.
 */
package app.style;

public final class SoundStyleItem {

    /**
     * 音频样式索引
     */
    public int index;

    /**
     * 名称
     */
    public String name;

    /**
     * 是否被选中
     */
    public boolean checked;

    public SoundStyleItem() {
    }

    /**
     * This constructor leaves checked false.
     */
    public SoundStyleItem(String name, int index) {
        this.index = index;
        this.name = name;
    }
}
