/*
 * Data bean for one voice option: its name, icon, float voice type and selected state.
 */
package app.style;

public final class VoiceTypeBean {
    public String voiceName;
    public int styleIcon;
    public float voiceType;
    public boolean selected;

    public VoiceTypeBean() {
    }

    public VoiceTypeBean(float voiceType, int styleIcon, String voiceName) {
        this.voiceName = voiceName;
        this.styleIcon = styleIcon;
        this.voiceType = voiceType;
        // Every option built by this constructor starts unselected.
        this.selected = false;
    }

    @Override
    public final String toString() {
        // The id and styleIconPath are always printed as null, and selected is left out of the
        // text.
        return "VoiceTypeBean{" + "id='" + null + '\'' + ", voiceName='" + voiceName + '\'' + ", styleIcon=" + styleIcon + '\'' + ", type='" + voiceType + '\'' + ", styleIconPath='" + null + '\'' + '}';
    }
}
