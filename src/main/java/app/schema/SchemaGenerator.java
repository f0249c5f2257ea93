/*
 * Builds a Jackson JsonNode schema for a Java Type using a SerializerProvider; the three-argument
 * form also takes a boolean named optional.
 */
package app.schema;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.lang.reflect.Type;

public interface SchemaGenerator {
    JsonNode getSchema(SerializerProvider provider, Type type);

    JsonNode getSchema(SerializerProvider provider, Type type, boolean optional);
}
