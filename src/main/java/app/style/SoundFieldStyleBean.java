/*
 * Data bean for one sound-field style: its name, icon, index and selected state.
 */
package app.style;

public final class SoundFieldStyleBean {
    public String styleName;
    public int styleIcon;
    public boolean selected;
    public int styleIndex;

    public SoundFieldStyleBean() {
    }

    /**
     * The parameter order (icon, index, name, selected) differs from the order of the fields.
     */
    public SoundFieldStyleBean(int styleIcon, int styleIndex, String styleName, boolean selected) {
        this.styleName = styleName;
        this.styleIcon = styleIcon;
        this.styleIndex = styleIndex;
        this.selected = selected;
    }

    @Override
    public final String toString() {
        // The id and styleIconPath are always printed as null, and styleIndex and selected are
        // left out of the text.
        return "SoundFieldCommonStyleBean{" + "id='" + null + '\'' + ", styleName='" + styleName + '\'' + ", styleIcon=" + styleIcon + ", styleIconPath='" + null + '\'' + '}';
    }
}
