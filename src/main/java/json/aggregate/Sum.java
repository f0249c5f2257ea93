/*
 * Adds every accumulated number as a double, starting from zero.
 */
package json.aggregate;

public final class Sum extends Aggregator {

    public Double sum = 0d;

    @Override
    public Double getResult() {
        return sum;
    }

    @Override
    public void accumulate(Number value) {
        sum = sum + value.doubleValue();
    }
}
