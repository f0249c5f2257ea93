// Stands in for LitePal's InvalidAttributesException (LitePal is not served): a litepal.xml setting is wrong.
package org.litepal.exceptions;

public class InvalidAttributesException extends RuntimeException {
    public InvalidAttributesException(String message) {
        super(message);
    }
}
