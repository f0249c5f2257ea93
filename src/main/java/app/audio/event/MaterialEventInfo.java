/*
 * Records a material action event: ids, duration and type are strings and `actionType` is an int,
 * all set directly as public fields.
 */
package app.audio.event;

public final class MaterialEventInfo extends EventInfo {
    public String materialId;
    public String columnId;
    public String materialDuration;
    public int actionType;
    public String materialType;

    @Override
    public String toString() {
        // Unlike most sibling records, `interfaceType` is left out of this string, and
        // `resultDetail` is printed raw.
        return "EventMaterialInfo{" +
                "materialId='" + materialId + '\'' +
                ", columnId='" + columnId + '\'' +
                ", materialDuration='" + materialDuration + '\'' +
                ", actionType=" + actionType +
                ", materialType='" + materialType + '\'' +
                ", resultDetail='" + resultDetail + '\'' +
                '}';
    }
}
