// Stand-in for LitePal's model base class (outside code that can't be had: LitePal isn't served);
// reflective field walks stop at it.
package org.litepal.crud;

public class d {
}
