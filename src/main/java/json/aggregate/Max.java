/*
 * Keeps the largest value seen, starting from -Double.MAX_VALUE so any finite first number
 * replaces it.
 */
package json.aggregate;

public final class Max extends Aggregator{

    public Double max = -Double.MAX_VALUE;

    @Override
    public Double getResult() {
        return max;
    }

    @Override
    public void accumulate(Number value) {
        if(max < value.doubleValue()){
            max = value.doubleValue();
        }
    }
}
