package app.audio.event;

/**
 * Event AI配音
 */
public final class ElneTroEventInfo extends EventInfo {
    // 文本长度
    public int textLength;
    // 语种
    public String language;
    // 语速
    public String tempo;
    // 音量大小
    public String volume;
    // 文件格式
    public String format;
    // 合成风格
    public String style;
    public int actionType;
    // 结果
    public boolean isSuccess;

    @Override
    public String toString() {
        // The label is EventElneTroInfo, not the class name. resultDetail is printed raw, so an
        // unset value shows as null rather than the "0" that getResultDetail() gives.
        return "EventElneTroInfo{" +
                "textLength=" + textLength +
                ", language='" + language + '\'' +
                ", tempo='" + tempo + '\'' +
                ", volume='" + volume + '\'' +
                ", format='" + format + '\'' +
                ", style='" + style + '\'' +
                ", actionType=" + actionType +
                ", isSuccess=" + isSuccess +
                ", resultDetail='" + resultDetail + '\'' +
                ", interfaceType='" + interfaceType + '\'' +
                '}';
    }
}
