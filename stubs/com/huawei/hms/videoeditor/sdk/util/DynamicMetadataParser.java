// Stands in for the Huawei Video Editor SDK's HDR10+ dynamic metadata writer (util.DynamicMetadataParser):
// a() packs a frame's measured light levels (h top, b left, d right, f_3 bottom of the metadata rect)
// behind the ITU-T T.35 header of HDR10+ (country 0xB5, provider 0x003C, oriented code 0x0001,
// application 4); the SDK's full ST 2094-40 syntax isn't written.
package com.huawei.hms.videoeditor.sdk.util;

import java.nio.ByteBuffer;

public class DynamicMetadataParser {
    public float h;
    public float b;
    public float d;
    public float f_3;

    public byte[] a() {
        ByteBuffer buffer = ByteBuffer.allocate(6 + 16);
        buffer.put(new byte[]{(byte) 0xB5, 0x00, 0x3C, 0x00, 0x01, 0x04});
        buffer.putFloat(h).putFloat(b).putFloat(d).putFloat(f_3);
        return buffer.array();
    }
}
