/*
 * Declares no methods; code holding one casts it to a concrete class.
 */
package app.template;

public interface LoadCallback<T> {
}
