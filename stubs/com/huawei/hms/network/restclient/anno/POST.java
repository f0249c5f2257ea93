// Stands in for HMS Network Kit's REST client annotation: marks a service method sent with the POST verb.
package com.huawei.hms.network.restclient.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface POST {
}
