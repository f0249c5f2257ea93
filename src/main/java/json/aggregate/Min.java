/*
 * Keeps the smallest value seen, starting from Double.MAX_VALUE so any finite first number
 * replaces it.
 */
package json.aggregate;

public final class Min extends Aggregator{

    public Double min = Double.MAX_VALUE;

    @Override
    public Double getResult() {
        return min;
    }

    @Override
    public void accumulate(Number value) {
        if(min > value.doubleValue()){
            min = value.doubleValue();
        }
    }
}
