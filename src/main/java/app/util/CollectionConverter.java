package app.util;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.ArrayIter;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.EnumerationIter;
import cn.hutool.core.convert.ConverterRegistry;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import cn.hutool.core.convert.Converter;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.TypeUtil;

/**
 * Collection注入转换
 */
public final class CollectionConverter implements Converter<Collection<?>> {

	public final Type rawType;
	public final Type elementType;

	/**
	 * 构造
	 *
	 * @param type        {@link Type}
	 */
	public CollectionConverter(Type type) {
		// The element type is the first type argument of type; when it is unresolved, convert
		// falls back to Object.
		this.elementType = TypeUtil.getTypeArgument(type, 0);
		this.rawType = type;
	}

	@Override
	public final Collection<?> convert(Object value, Collection<?> defaultValue) {
		Class<?> collectionType = TypeUtil.getClass(this.rawType);

		final Type elementType = this.elementType;
		// A new collection is built on each call, so value itself is never modified.
		final Collection collection = CollUtil.create(collectionType, TypeUtil.getClass(elementType));
		// A null collection or null value returns whatever orDefault picks from the collection and
		// defaultValue.
		if (null == collection || null == value) {
			return ObjectUtil.defaultIfNull(collection, defaultValue);
		}

		Type targetType = TypeUtil.isUnknown(elementType) ? Object.class : elementType;
		Iterator<?> iterator;
		if (value instanceof Iterator) {
			iterator = (Iterator<?>)value;
		} else if (value instanceof Iterable) {
			// A Map iterates over its entries; when the element type is a bean, the whole map
			// becomes one element so it converts into a single bean.
			if (value instanceof Map && BeanUtil.isBean(TypeUtil.getClass(targetType))) {
				iterator = new ArrayIter<>(new Object[]{value});
			} else {
				iterator = ((Iterable<?>)value).iterator();
			}
		} else if (value instanceof Enumeration) {
			iterator = new EnumerationIter<>((Enumeration<?>)value);
		} else if (ArrayUtil.isArray(value)) {
			iterator = new ArrayIter<>(value);
		} else if (value instanceof CharSequence) {
			// Surrounding brackets are removed before splitting on commas, so "[1,2]" and "1,2"
			// give the same elements.
			iterator = StrUtil.split(StrUtil.unWrap((CharSequence)value, '[', ']'), ',', -1, true, true).iterator();
		} else {
			// 其它类型按照单一元素处理
			iterator = CollUtil.newArrayList(value).iterator();
		}

		ConverterRegistry converterRegistry = ConverterRegistry.getInstance();
		Object element;
		while (iterator.hasNext()) {
			element = iterator.next();
			// Elements are added in the source's iteration order, each converted to the target
			// type through the global registry.
			collection.add(converterRegistry.convert(targetType, element));
		}
		return ObjectUtil.defaultIfNull(collection, defaultValue);
	}
}
