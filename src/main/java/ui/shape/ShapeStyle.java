/*
 * Contract of 46 abstract int getters that every implementer must supply, plus getLowerF and
 * getLowerI0, whose default bodies return 0.
 */
package ui.shape;

@SuppressWarnings("WeakerAccess")
public interface ShapeStyle {

  int getUpperB();

  int getUpperF();

  int getUpperH();

  int getUpperJ();

  int getUpperK();

  int getUpperL();

  int getUpperM();

  int getUpperN();

  int getUpperP();

  int getUpperQ();

  int getUpperR();

  int getUpperT();

  int getUpperU();

  int getUpperV();

  int getUpperW();

  int getUpperX();

  int getUpperY();

  int getUpperZ();

  int getLowerA0();

  int getLowerB();

  int getLowerB0();

  int getLowerC();

  int getLowerC0();

  int getLowerD();

  int getLowerD0();

  int getLowerE();

  int getLowerF0();

  int getLowerG();

  int getLowerG0();

  int getLowerH0();

  int getLowerI();

  int getLowerJ();

  int getLowerJ0();

  int getLowerK0();

  int getLowerL();

  int getLowerM();

  int getLowerN();

  int getLowerO();

  int getLowerP();

  int getLowerQ();

  int getLowerR();

  int getLowerT();

  int getLowerV();

  int getLowerW();

  int getLowerX();

  int getLowerZ();

  /**
   * Left unoverridden, this getter and getLowerI0 both report 0, so callers cannot tell a default
   * from an explicit 0.
   */
  default int getLowerF() {
    return 0;
  }

  default int getLowerI0() {
    return 0;
  }
}
