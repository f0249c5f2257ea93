/*
 * Base for JsonPath aggregate functions. invoke feeds each number it finds to accumulate, then
 * returns getResult, both defined by subclasses. Numbers come first from the input when it is a
 * List, then from the function's parameters. If neither source gives any number, it throws
 * JsonPathException.
 */
package json.aggregate;

import com.jayway.jsonpath.JsonPathException;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.internal.EvaluationContext;
import com.jayway.jsonpath.internal.PathRef;
import com.jayway.jsonpath.internal.function.Parameter;
import com.jayway.jsonpath.internal.function.PathFunction;
import com.jayway.jsonpath.internal.path.EvaluationContextImpl;
import com.jayway.jsonpath.spi.json.AbstractJsonProvider;

import java.util.List;

public abstract class Aggregator implements PathFunction {

    @Override
    public final Object invoke(String currentPath, PathRef parent, Object input, EvaluationContext config, List<Parameter> parameters) {
        EvaluationContextImpl stepConfig = (EvaluationContextImpl) config;
        Configuration ctx = stepConfig.configuration();
        AbstractJsonProvider jsonProvider = (AbstractJsonProvider) ctx.jsonProvider();

        int count = 0;

        // Only List input is scanned, and non-numeric elements are skipped, so ["a", 3]
        // contributes just 3. Any other input adds nothing.
        if(input instanceof List){
            for(Object e : jsonProvider.toIterable(input)){
                if(e instanceof Number){
                    count ++;
                    accumulate ((Number)e);
                }
            }
        }

        if (parameters != null) {
            List<Number> list = Parameter.toList(Number.class, config, parameters);
            for(Number n : list){
                count ++;
                accumulate(n);
            }
        }

        // count covers both sources, so an empty array with a numeric parameter still gives a
        // result, while an empty array alone throws.
        if(count == 0){
            throw new JsonPathException("Aggregation function attempted to calculate value using empty array");
        }

        return getResult();
    }

    public abstract void accumulate(Number value);
    public abstract Double getResult();
}
