/*
 * Holds a string-keyed attribute map that JSON serialization skips; clone gives the copy its own
 * HashMap through HashMap.clone, a shallow copy whose values stay shared.
 */
package app.bean;

import java.util.HashMap;

import serialization.JsonField;

/**
 * 属性包
 */
public class AttributeBag implements Cloneable {
    @JsonField(serialize = false)
    private HashMap<String, Object> attributes;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        AttributeBag clone = (AttributeBag) super.clone();
        if (attributes != null) {
            clone.attributes = (HashMap<String, Object>) attributes.clone();
        }
        return clone;
    }
}
