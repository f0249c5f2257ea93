// Stands in for the Pangle ad SDK's dynamic ad view (obfuscated am_2; the ad SDK is not served):
// vt() its layout node, whose type names the kind of view.
package com.bytedance.sdk.component.adexpress.dynamic.qp;

public class am_2 {
    public final Node node = new Node();

    public Node vt() {
        return node;
    }

    public static final class Node {
        public String type;

        public String getType() {
            return type;
        }
    }
}
