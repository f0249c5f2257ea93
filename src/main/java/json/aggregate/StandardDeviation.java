/*
 * Population standard deviation from running sums, computed as sqrt(sumOfSquares/n - (sum/n)^2).
 * For 2 and 4 that is 20/2 - 36/4 = 1, so the result is 1.
 */
package json.aggregate;

public final class StandardDeviation extends Aggregator{

    public Double sumOfSquares = 0d;
    public Double sum = 0d;
    public Double count = 0d;

    @Override
    public Double getResult() {
        return Math.sqrt((sumOfSquares / count) - ( (sum*sum / count) / count));
    }

    @Override
    public void accumulate(Number value) {
        sum = sum + value.doubleValue();
        sumOfSquares = sumOfSquares + (value.doubleValue() * value.doubleValue());
        count = count + 1;
    }
}
