/*
 * Contract for types that hand out a ShapeDrawableBuilder through one getter.
 */
package ui.shape;

import drawable.ShapeDrawableBuilder;

public interface ShapeDrawableProvider {

  ShapeDrawableBuilder getShapeDrawableBuilder();
}
