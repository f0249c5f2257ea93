/*
 * Mean kept as a running sum over a running count; 2 and 4 give 6 / 2 = 3.
 */
package json.aggregate;

public final class Average extends Aggregator{

    public Double sum = 0d;
    public Double count = 0d;

    @Override
    public Double getResult() {
        return count != 0 ? sum / count : 0;
    }

    @Override
    public void accumulate(Number value) {
        count = count + 1;
        sum = sum + value.doubleValue();
    }
}
