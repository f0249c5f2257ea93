// Stands in for LitePal's base model class (obfuscated d; LitePal is not served): field look-ups stop at it.
package org.litepal.crud;

public class d {
}
