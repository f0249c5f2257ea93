/*
 * Adds a type parameter but no members to MaterialsListener.
 */
package app.base;

import app.download2.MaterialsListener;

public interface ValueHolder<T> extends MaterialsListener {

}
