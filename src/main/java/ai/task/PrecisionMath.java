/*
 * Static helpers that divide in BigDecimal, built from each value's decimal string, so the result
 * is rounded half up at a fixed scale.
 */
package ai.task;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 精度管理
 *
 */
public final class PrecisionMath {
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#");

    /**
     * 半圈
     * @param degrees 角度
     * @return result
     */
    public static double toHalfTurns(double degrees) {
        // 90 degrees gives 0.5, and 1 degree gives 0.0055555556 at ten places.
        BigDecimal bigDegrees = new BigDecimal(Double.toString(degrees));
        BigDecimal bigScaleNumber = new BigDecimal(Double.toString(180));
        BigDecimal bigResult = bigDegrees.divide(bigScaleNumber, 10, BigDecimal.ROUND_HALF_UP);
        return bigResult.doubleValue();
    }

    /**
     * divide
     * @param dividend 被除数
     * @param divisor 除数
     * @return float
     */
    public static float safeDivide(float dividend, float divisor) {
        BigDecimal bigdividend = new BigDecimal(Float.toString(dividend));
        BigDecimal bigDivisor = new BigDecimal(Float.toString(divisor));
        // Rounds to one decimal place: 1/3 gives 0.3 and 2/3 gives 0.7. A zero divisor makes
        // divide throw ArithmeticException.
        BigDecimal bigResult = bigdividend.divide(bigDivisor, 1, BigDecimal.ROUND_HALF_UP);
        return bigResult.floatValue();
    }
}
