/*
 * Contract of eleven required int getters plus getLowerE0, which returns 0 unless an implementer
 * overrides it.
 */
package ui.shape;

public interface ShapeMetrics {

  int getUpperA();

  int getUpperD();

  int getUpperE();

  int getUpperI();

  int getUpperO();

  int getUpperS();

  int getLowerA();

  int getLowerH();

  int getLowerL0();

  int getLowerU();

  int getLowerY();

  default int getLowerE0() { return 0; }
}
